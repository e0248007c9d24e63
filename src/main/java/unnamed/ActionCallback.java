package unnamed;

/**
 * What VersionChecker reports back: action 0 means a newer release is ready in getVersionInfo().
 */
public interface ActionCallback {
    void onUpdateAction(int action);

    void showToast(String msg, int code);
}
