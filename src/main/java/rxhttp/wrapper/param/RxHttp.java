package rxhttp.wrapper.param;

import com.garreza.south.net.PostEncryptFormParam;
import com.garreza.south.net.PostEncryptJsonParam;

/**
 * Entry of every request: a POST to a path relative to the default domain (see BaseRxHttp).
 */
public final class RxHttp {
    private RxHttp() {
    }

    public static RxHttpPostEncryptJsonParam postEncryptJson(String url) {
        return new RxHttpPostEncryptJsonParam(new PostEncryptJsonParam(url));
    }

    public static RxHttpPostEncryptFormParam postEncryptForm(String url) {
        return new RxHttpPostEncryptFormParam(new PostEncryptFormParam(url));
    }
}
