package ti.modules.titanium.ui;

/** Permission names declared by the application. */
public final class Manifest { 
    public static final class permission {
        /**
         * Same value as in it.quabetia.onelive.Manifest; keep both identical.
         */
        public static final java.lang.String MAPS_RECEIVE="it.quabetia.onelive.permission.MAPS_RECEIVE";
    }
}
