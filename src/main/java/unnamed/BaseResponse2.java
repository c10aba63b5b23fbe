package unnamed;

/**
 * A server answer carrying data.
 */
public class BaseResponse2<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }
}
