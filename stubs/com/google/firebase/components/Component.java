// Stand-in for Firebase Component (its factory).
package com.google.firebase.components;

public class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
