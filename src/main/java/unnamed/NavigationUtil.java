package unnamed;

public class NavigationUtil {
    /** Screens created and not yet destroyed, counted by MyActivity. */
    public static int openScreens;

    /** True when a screen of the app lies below the current one. */
    public static boolean canGoBack(){
        return openScreens > 1;
    }
}
