package unnamed;

/**
 * A weather server answer carrying data (the same envelope as BaseResponse2).
 */
public class ApiResult<T> extends BaseResponse2<T> {
}
