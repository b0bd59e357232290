// Stand-in for Firebase ComponentFactory.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(J4.b_2 container);
}
