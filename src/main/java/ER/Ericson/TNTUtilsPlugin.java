package ER.Ericson;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class TNTUtilsPlugin extends JavaPlugin implements Listener {
    
    private double explosionRadius;
    private HashMap<UUID, Player> targetedPlayers = new HashMap<>();

    @Override
    public void onEnable() {
        // Guarda la configuración por defecto si no existe
        saveDefaultConfig();

        // Cargar los ajustes desde config.yml
        loadConfigValues();

        // Registrar eventos
        Bukkit.getPluginManager().registerEvents(this, this);

        // Mensaje de inicio
        getLogger().info("TNTUtils activado correctamente.");
    }

    @Override
    public void onDisable() {
        // Mensaje de apagado
        getLogger().info("TNTUtils desactivado.");
    }

    private void loadConfigValues() {
        FileConfiguration config = getConfig();
        // Used when the key is missing from config.yml.
        explosionRadius = config.getDouble("explosion-radius", 10); // Valor por defecto
        getLogger().info("Configuración cargada: radio de explosión = " + explosionRadius);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // Any click while holding TNT counts, on air or on a block.
        if (event.getAction() != Action.PHYSICAL && event.hasItem() && event.getItem().getType() == Material.TNT) {
            Player targetPlayer = getTargetPlayer(player);

            if (targetPlayer != null) {
                // Si hay un jugador cercano a la vista, lanzar una TNT dirigida
                launchGuidedTNT(player, targetPlayer);
                // Cancelling keeps the held TNT from being used the normal way.
                event.setCancelled(true);
            } else {
                // Si no hay ningún jugador a la vista, lanzar una TNT normal
                launchNormalTNT(player);
                event.setCancelled(true);
            }
        }
    }

    private Player getTargetPlayer(Player player) {
        // Searches 50 blocks each way around the shooter, who is not in the list, and returns the
        // first visible player in list order.
        for (Entity entity : player.getNearbyEntities(50, 50, 50)) {
            if (entity instanceof Player && player.hasLineOfSight(entity)) {
                return (Player) entity;
            }
        }
        return null;
    }

    private void launchGuidedTNT(Player shooter, Player target) {
        TNTPrimed tnt = shooter.getWorld().spawn(shooter.getEyeLocation(), TNTPrimed.class);
        tnt.setFuseTicks(80); // 4 segundos de retardo
        tnt.setYield((float) explosionRadius);

        // Dirigir la TNT hacia el objetivo
        Bukkit.getScheduler().runTaskTimer(this, task -> {
            // The timer runs every tick from the spawn tick on, and stops only once the TNT entity
            // is dead.
            if (tnt.isDead()) {
                // La TNT ya no existe: detener la tarea
                task.cancel();
                return;
            }
            // While resting on the ground the TNT is not steered and stays put until its fuse
            // ends.
            if (tnt.isOnGround()) {
                return;
            }
            // Recomputed every tick toward the target's current position, so the TNT follows a
            // moving player; the unit vector times 0.5 gives 0.5 blocks per tick, 10 blocks per
            // second.
            Vector direction = target.getLocation().toVector().subtract(tnt.getLocation().toVector()).normalize();
            tnt.setVelocity(direction.multiply(0.5)); // Velocidad ajustada
        }, 0L, 1L);

        shooter.sendMessage("§aHas lanzado una TNT dirigida hacia " + target.getName());
    }

    private void launchNormalTNT(Player player) {
        TNTPrimed tnt = player.getWorld().spawn(player.getEyeLocation(), TNTPrimed.class);
        tnt.setFuseTicks(80); // 4 segundos de retardo
        tnt.setYield((float) explosionRadius);
        // Pushed once at 1.5 along the look direction, with no later steering.
        tnt.setVelocity(player.getLocation().getDirection().multiply(1.5)); // Velocidad ajustada
        player.sendMessage("§aHas lanzado una TNT normal.");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("tntutils") && args.length > 0 && args[0].equalsIgnoreCase("reload")) {
            if (sender.hasPermission("tntutils.reload")) {
                reloadConfig();
                loadConfigValues();
                sender.sendMessage("§aTNTUtils: Configuración recargada correctamente.");
            } else {
                sender.sendMessage("§cNo tienes permiso para ejecutar este comando.");
            }
            return true;
        }
        // Anything other than "tntutils reload" is left unhandled.
        return false;
    }
}
