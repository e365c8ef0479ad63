// Stand-in for ARCore's com.google.ar.core.Config: a session's settings. The app only creates one and sets
// nothing, so it holds nothing.
package com.google.ar.core;

public class Config {
    public Config(Session session) {
    }
}
