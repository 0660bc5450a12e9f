// Stand-in for the Bukkit API's PotionEffect: an effect of a type, for a duration in ticks, at an amplifier.
package org.bukkit.potion;

public class PotionEffect {

    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this(type, duration, amplifier, false);
    }

    /**
     * ambient is dropped here; Bukkit keeps it.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + " " + amplifier + " for " + duration + " ticks";
    }
}
