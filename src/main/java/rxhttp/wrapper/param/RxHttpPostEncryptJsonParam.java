/*
 * Wraps a PostEncryptJsonParam in RxHttpJsonParam by passing it to the superclass constructor.
 */
package rxhttp.wrapper.param;

import com.garreza.south.net.PostEncryptJsonParam;

public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam{
    public RxHttpPostEncryptJsonParam(PostEncryptJsonParam param) {
        super(param);
    }
}
