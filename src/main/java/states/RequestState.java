/*
 * An immutable result. The constructor is private, so only success and error build one. A SUCCESS
 * state therefore always has a null message, and an ERROR state always has null data.
 */
package states;

/**
 * The outcome of a request: success with data, or error with a message.
 */
public final class RequestState {
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    public final int status;
    /**
     * The type is Object, so readers cast it to what the request returns. In the feedback tests
     * that is a FeedResponseBean.
     */
    public final Object data;
    public final String message;

    private RequestState(int status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static RequestState success(Object data) {
        return new RequestState(SUCCESS, data, null);
    }

    public static RequestState error(String message) {
        return new RequestState(ERROR, null, message);
    }
}
