/*
 * Drives the plugin through Mockito mocks of the Bukkit types: setup builds a world, two players
 * and a primed TNT, installs fresh static plugin-manager and scheduler mocks, then enables the
 * plugin and checks that it registered as a listener. One test right-clicks with TNT and checks
 * the fuse, yield, velocity and chat message of a straight throw and then of a throw guided at a
 * visible Alex. The other checks that reload is gated by a permission and that the command with no
 * arguments returns false.
 */
package ER.Ericson;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import java.util.List;
import java.util.function.Consumer;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.*;
import org.junit.*;

public class TNTUtilsPluginTest {
    private final Player steve = printing(Player.class), alex = mock(Player.class, "Alex");
    private final TNTPrimed tnt = printing(TNTPrimed.class);
    private final TNTUtilsPlugin plugin = new TNTUtilsPlugin();

    /**
     * Every call on the mock is printed to stdout, then answered with Mockito's defaults: null,
     * zero, false or an empty collection.
     */
    private static <T> T printing(Class<T> type) {
        return mock(type, call -> {
            System.out.println(call);
            return RETURNS_DEFAULTS.answer(call);
        });
    }

    @Before
    public void startServer() {
        World world = mock(World.class);
        Location origin = new Location(world, 0, 0, 0);
        doReturn(origin).when(steve).getLocation();
        doReturn(origin).when(steve).getEyeLocation();
        doReturn(world).when(steve).getWorld();
        // Only the exact 50, 50, 50 radius returns Alex; any other radius gets the default empty
        // list.
        doReturn(List.of(alex)).when(steve).getNearbyEntities(50, 50, 50);
        doReturn("Alex").when(alex).getName();
        doReturn(new Location(world, 0, 0, 30)).when(alex).getLocation();
        doReturn(origin).when(tnt).getLocation();
        // The stub Location defines no equals, so this stubbing matches only when spawn receives
        // this same origin instance.
        doReturn(tnt).when(world).spawn(origin, TNTPrimed.class);
        // These static fields are shared by all tests; each setup replaces them with new mocks.
        Bukkit.pluginManager = mock(PluginManager.class);
        Bukkit.scheduler = mock(BukkitScheduler.class);
        // A 0-delay, 1-tick timer runs its body once, right away, with a mock task; other
        // arguments leave the call a no-op.
        doAnswer(call -> {
            call.<Consumer<BukkitTask>>getArgument(1).accept(mock(BukkitTask.class));
            return null;
        }).when(Bukkit.scheduler).runTaskTimer(eq(plugin), any(), eq(0L), eq(1L));
        plugin.onEnable();
        verify(Bukkit.pluginManager).registerEvents(plugin, plugin);
    }

    private PlayerInteractEvent interact(Action action) {
        var event = new PlayerInteractEvent(steve, action, new ItemStack(Material.TNT));
        plugin.onPlayerInteract(event);
        return event;
    }

    private void throwTnt(String velocity, String message) {
        assertTrue(interact(Action.RIGHT_CLICK_AIR).isCancelled());
        verify(tnt).setFuseTicks(80);
        verify(tnt).setYield(10);
        // Vector has no equals, so velocities are compared by their x,y,z string.
        verify(tnt).setVelocity(argThat(vector -> vector.toString().equals(velocity)));
        verify(steve).sendMessage(message);
        // Clears only the TNT's calls, so the next throw verifies its own fuse, yield and
        // velocity.
        clearInvocations(tnt);
    }

    private boolean tntutils(String... args) {
        return plugin.onCommand(steve, new Command("tntutils"), "tntutils", args);
    }

    @Test
    public void throwsTntStraightOrGuidedAtAPlayerInSight() {
        // A physical action must leave the event uncancelled.
        assertFalse(interact(Action.PHYSICAL).isCancelled());
        // The stub eye direction is (0,0,1), so 0.0,0.0,1.5 is that direction scaled by 1.5.
        throwTnt("0.0,0.0,1.5", "§aHas lanzado una TNT normal.");
        doReturn(true).when(steve).hasLineOfSight(alex);
        // 0.0,0.0,0.5 matches Alex's (0,0,30) minus the origin, normalized to (0,0,1) and scaled
        // by 0.5.
        throwTnt("0.0,0.0,0.5", "§aHas lanzado una TNT dirigida hacia Alex");
    }

    @Test
    public void reloadNeedsThePermission() {
        // The mock's hasPermission is false by default, so the command returns true but sends the
        // denial.
        assertTrue(tntutils("reload"));
        verify(steve).sendMessage("§cNo tienes permiso para ejecutar este comando.");
        doReturn(true).when(steve).hasPermission("tntutils.reload");
        assertTrue(tntutils("reload"));
        verify(steve).sendMessage("§aTNTUtils: Configuración recargada correctamente.");
        assertFalse(tntutils());
    }
}
