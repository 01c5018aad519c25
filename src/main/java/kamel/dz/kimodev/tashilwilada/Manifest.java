/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package kamel.dz.kimodev.tashilwilada;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "kamel.dz.kimodev.tashilwilada.permission.C2D_MESSAGE";
    }
}
