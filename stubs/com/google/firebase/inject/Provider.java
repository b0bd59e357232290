// Stand-in for Firebase Provider.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
