// Stand-in for the Bukkit API's Material: the item and block types the plugin names.
package org.bukkit;

/**
 * Only these types exist here; Bukkit's Material has many more.
 */
public enum Material {
    AIR,
    BEEF, COOKED_BEEF,
    CHICKEN, COOKED_CHICKEN,
    COD, COOKED_COD,
    SALMON, COOKED_SALMON,
    PORKCHOP, COOKED_PORKCHOP,
    MUTTON, COOKED_MUTTON,
    RABBIT, COOKED_RABBIT
}
