// Stand-in for the Bukkit API's ChatColor: the colours the plugin uses, each written as § and its code.
package org.bukkit;

/**
 * Only six of Bukkit's colours are defined here.
 */
public enum ChatColor {
    DARK_RED('4'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
