// Bukkit stand-in.
package org.bukkit.util;
public class Vector {
    private double x, y, z;
    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vector subtract(Vector vector) { x -= vector.x; y -= vector.y; z -= vector.z; return this; }
    public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
    /**
     * Multiplies by the reciprocal length where Bukkit divides, so rounding can differ.
     */
    public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }
    public String toString() { return x + "," + y + "," + z; }
}
