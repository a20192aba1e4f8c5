// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();

    void putModelAdapter(ModelAdapter<?> modelAdapter) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        // Unregistered classes give null; DBFlow's FlowManager.getModelAdapter throws instead.
        return (ModelAdapter<T>) modelAdapters.get(table);
    }
}
