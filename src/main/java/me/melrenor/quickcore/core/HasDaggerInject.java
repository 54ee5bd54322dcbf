/*
 * Marks a screen that BaseActivity injects with the application component after binding its views.
 */
package me.melrenor.quickcore.core;

public interface HasDaggerInject<T> {
    void inject(T component);
}
