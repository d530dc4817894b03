// Stand-in for the components runtime's ComponentContainer: a screen or arrangement that the
// components created in it are added to.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {

    Form $form();

    void $add(AndroidViewComponent component);
}
