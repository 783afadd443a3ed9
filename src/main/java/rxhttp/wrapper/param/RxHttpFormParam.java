package rxhttp.wrapper.param;

import android.content.Context;
import android.net.Uri;

/**
 * Request whose body parameters are sent as a form, multipart once a part is added.
 */
public class RxHttpFormParam extends BaseRxHttp<FormParam> {
    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttpFormParam addPart(Context context, String key, Uri uri) {
        param.addPart(context, key, uri);
        return this;
    }
}
