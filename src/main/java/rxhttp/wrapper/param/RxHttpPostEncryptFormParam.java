/*
 * Wraps a PostEncryptFormParam in RxHttpFormParam by passing it to the superclass constructor.
 */
package rxhttp.wrapper.param;

import com.garreza.south.net.PostEncryptFormParam;

public class RxHttpPostEncryptFormParam extends RxHttpFormParam{
    public RxHttpPostEncryptFormParam(PostEncryptFormParam param) {
        super(param);
    }
}
