// Stand-in for the Bukkit API's PluginManager, on the stand-in Minecraft server: hands each event to the
// listeners' @EventHandler methods that take it, in the order the listeners were registered.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * The plugin is ignored here.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(PlayerEvent event) {
        for (Listener listener : listeners) {
            // Handlers are not ordered by EventPriority, unlike Bukkit.
            for (Method method : listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName());
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
