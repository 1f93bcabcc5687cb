// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private record Listener(Class<?> type, EventPriority priority, Consumer<Object> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        add(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), EventPriority.NORMAL, (Consumer<Object>) listener);
    }

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s != null) add(m.getParameterTypes()[0], s.priority(), event -> {
                try {
                    m.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /**
     * Returns nothing, unlike Forge's post, which returns whether the event was cancelled.
     */
    public void post(Object event) {
        for (Listener l : listeners) if (l.type.isInstance(event)) l.call.accept(event);
    }

    private void add(Class<?> type, EventPriority priority, Consumer<Object> call) {
        listeners.add(new Listener(type, priority, call));
        listeners.sort(Comparator.comparing(Listener::priority));
    }
}
