// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Map<Method, Object> listeners = new LinkedHashMap<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) listeners.put(m, target);
        }
    }

    public boolean post(Event event) {
        // Listeners run in registration order, even after cancellation; Forge orders them by
        // priority and skips cancelled events unless a listener opts in.
        listeners.forEach((m, target) -> {
            try {
                if (m.getParameterTypes()[0].isInstance(event)) m.invoke(target, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause());
            }
        });
        return event.isCanceled();
    }
}
