package unnamed;

/**
 * Shows a load-more list's loading state. The code here only hands it to the list, and calls
 * none of its members.
 */
public interface LoadMoreUiHandler {
}
