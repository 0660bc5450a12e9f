// Stand-in for the Bukkit API's TreeType: the tree the plugin plants.
package org.bukkit;

public enum TreeType {
    BIRCH
}
