// Stand-in for the components runtime's HandlesEventDispatching: what the EventDispatcher hands a
// component's events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {

    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
