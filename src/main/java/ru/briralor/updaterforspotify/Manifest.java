/*
 * Holds a permission name string as a constant inside a nested permission class.
 */
package ru.briralor.updaterforspotify;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "ru.briralor.updaterforspotify.permission.C2D_MESSAGE";
    }
}
