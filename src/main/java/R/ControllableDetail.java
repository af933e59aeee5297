/*
 * Abstract Detail that adds only a command list. Its constructor passes the type and size straight
 * to Detail, and each subclass builds its own Command array.
 */
package R;

import app.core.Command;

import com.ixtarex.gearlink.enums.DetailType;

/**
 * A detail that control buttons drive: getCommands returns its actions, one Command each.
 */
public abstract class ControllableDetail extends Detail {

    public ControllableDetail(DetailType type, int size) {
        super(type, size);
    }

    public abstract Command[] getCommands();
}
