/*
 * Starts the plugin under Bukkit. On enable it writes the default config.yml if the file held by
 * conf is absent, registers the chat, cage and spy listeners, binds each command name to its
 * executor, and finally clears the shared mute flag in settings. Disabling does no cleanup of its
 * own.
 */
package plugin;

import Command.BoomCommand;
import Command.aucCommand;
import Command.bedCommand;
import Command.boltCommand;
import Command.cageCommand;
import Command.cookCommand;
import Command.dayCommand;
import Command.ecCommand;
import Command.fakejoinCommand;
import Command.fakeleaveCommand;
import Command.flyCommand;
import Command.foodCommand;
import Command.healCommand;
import Command.invseeCommand;
import Command.muteChatCommand;
import Command.nightCommand;
import Command.nvCommand;
import Command.openctCommand;
import Command.pingCommand;
import Command.planttreeCommand;
import Command.psCommand;
import Command.pvpCommand;
import Command.spyCommand;
import Command.swimCommand;
import Command.trackCommand;
import Command.vanishCommand;
import Command.wcCommand;

import Listener.cagedListener;
import Listener.muteChat;
import Listener.spyListener;

import chat.importantChat;
import chat.staffchat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class pluginMain extends JavaPlugin {

    public static pluginMain plugin;
    conf cs = new conf();
    static int id = 594634;

    @Override
    public void onEnable() {
        // The path is fixed and relative to the server's working directory, so defaults are copied
        // only on the first start and an existing file is never overwritten here.
        if (!conf.config.exists()) {
            loadConfig();
        }

        register_events();
        register_command();

        // The flag lives only in memory, so each enable starts with chat unmuted whatever its
        // state was before a reload.
        settings.muted = false;
    }

    @Override
    public void onDisable() {

    }

    /**
     * Each listener is registered with this plugin as its owner, so Bukkit drops its handlers when
     * the plugin is disabled.
     */
    public void register_events() {
        Bukkit.getPluginManager().registerEvents(new staffchat(), this);
        Bukkit.getPluginManager().registerEvents(new importantChat(), this);
        Bukkit.getPluginManager().registerEvents(new cagedListener(), this);
        Bukkit.getPluginManager().registerEvents(new muteChat(), this);
        Bukkit.getPluginManager().registerEvents(new spyListener(), this);
    }

    /**
     * Every name here must be declared in the plugin's plugin.yml; otherwise getCommand returns
     * null and setExecutor throws a NullPointerException, which aborts the enable.
     */
    public void register_command() {
        getCommand("day").setExecutor(new dayCommand());
        getCommand("night").setExecutor(new nightCommand());
        getCommand("fly").setExecutor(new flyCommand());
        getCommand("vanish").setExecutor(new vanishCommand());
        getCommand("auc").setExecutor(new aucCommand());
        getCommand("heal").setExecutor(new healCommand());
        getCommand("invsee").setExecutor(new invseeCommand());
        getCommand("nv").setExecutor(new nvCommand());
        getCommand("wc").setExecutor(new wcCommand());
        getCommand("food").setExecutor(new foodCommand());
        getCommand("ec").setExecutor(new ecCommand());
        getCommand("cage").setExecutor(new cageCommand());
        getCommand("swim").setExecutor(new swimCommand());
        getCommand("bolt").setExecutor(new boltCommand());
        getCommand("boom").setExecutor(new BoomCommand());
        getCommand("planttree").setExecutor(new planttreeCommand());
        getCommand("fakejoin").setExecutor(new fakejoinCommand());
        getCommand("fakeleave").setExecutor(new fakeleaveCommand());
        getCommand("openct").setExecutor(new openctCommand());
        getCommand("cook").setExecutor(new cookCommand());
        getCommand("pvp").setExecutor(new pvpCommand());
        getCommand("track").setExecutor(new trackCommand());
        getCommand("mutechat").setExecutor(new muteChatCommand());
        getCommand("ping").setExecutor(new pingCommand());
        getCommand("bed").setExecutor(new bedCommand());
        getCommand("playersay").setExecutor(new psCommand());
        getCommand("spy").setExecutor(new spyCommand());

    }

    /**
     * saveDefaultConfig copies the bundled config.yml into the data folder only when none exists
     * there; copyDefaults with saveConfig then writes any default keys still missing from the
     * loaded file.
     */
    public void loadConfig() {

        saveDefaultConfig();
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
