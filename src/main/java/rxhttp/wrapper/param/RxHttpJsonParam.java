package rxhttp.wrapper.param;

/**
 * Request whose body parameters are sent as one JSON object.
 */
public class RxHttpJsonParam extends BaseRxHttp<JsonParam> {
    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    public RxHttpJsonParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttpJsonParam add(String key, Object value, boolean isAdd) {
        if (isAdd) param.add(key, value);
        return this;
    }
}
