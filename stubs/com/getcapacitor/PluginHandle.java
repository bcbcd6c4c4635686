// Stand-in for Capacitor's PluginHandle: one registered plugin, its id and its @PluginMethod methods.
package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PluginHandle {
    /** The plugin's id: the name in its @CapacitorPlugin. */
    public final String id;
    private final Plugin instance;
    private final Map<String, Method> methods = new HashMap<>();

    public PluginHandle(Bridge bridge, Class<? extends Plugin> pluginClass) {
        CapacitorPlugin annotation = pluginClass.getAnnotation(CapacitorPlugin.class);
        // A class with no @CapacitorPlugin gets its simple name as id here; Capacitor's
        // PluginHandle instead throws InvalidPluginException unless the legacy @NativePlugin is
        // present.
        id = annotation == null || annotation.name().isEmpty() ? pluginClass.getSimpleName() : annotation.name();
        for (Method method : pluginClass.getMethods()) {
            if (method.isAnnotationPresent(PluginMethod.class)) methods.put(method.getName(), method);
        }
        try {
            instance = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new PluginLoadException("Unable to load plugin instance " + pluginClass.getName(), e);
        }
        instance.initialize(bridge, this);
    }

    public Plugin getInstance() {
        return instance;
    }

    public void invoke(PluginCall call, String methodName) throws InvalidPluginMethodException, IllegalAccessException, InvocationTargetException {
        Method method = methods.get(methodName);
        if (method == null) {
            throw new InvalidPluginMethodException("No method " + methodName + " found for plugin " + id);
        }
        method.invoke(instance, call);
    }
}
