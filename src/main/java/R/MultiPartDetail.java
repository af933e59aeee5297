package R;

import app.core.Command;

import com.ixtarex.gearlink.enums.DetailType;

/**
 * A detail made of several parts, each returned by getParts as a Command.
 */
public abstract class MultiPartDetail extends Detail {

    public MultiPartDetail(DetailType type, int size) {
        super(type, size);
    }

    public abstract Command[] getParts();
}
