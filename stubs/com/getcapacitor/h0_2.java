// Stand-in for Capacitor's PluginHandle (shrunk name): one registered plugin, its id and its @PluginMethod methods.
package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class h0_2 {
    /** The plugin's id: the name in its @CapacitorPlugin. */
    public final String d;
    private final Plugin instance;
    private final Map<String, Method> methods = new HashMap<>();

    public h0_2(Bridge bridge, Class<? extends Plugin> pluginClass) {
        CapacitorPlugin annotation = pluginClass.getAnnotation(CapacitorPlugin.class);
        d = annotation == null || annotation.name().isEmpty() ? pluginClass.getSimpleName() : annotation.name();
        for (Method method : pluginClass.getMethods()) {
            if (method.isAnnotationPresent(PluginMethod.class)) methods.put(method.getName(), method);
        }
        try {
            instance = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new w_2("Unable to load plugin instance " + pluginClass.getName(), e);
        }
        instance.initialize(bridge, this);
    }

    public Plugin getInstance() {
        return instance;
    }

    public void a(PluginCall call, String methodName) throws i0_2, IllegalAccessException, InvocationTargetException {
        Method method = methods.get(methodName);
        if (method == null) {
            throw new i0_2("No method " + methodName + " found for plugin " + d);
        }
        method.invoke(instance, call);
    }
}
