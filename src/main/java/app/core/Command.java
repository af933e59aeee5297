/*
 * Holds one action on a detail, with a text, and converts to and from the CommandDto transfer
 * form.
 */
package app.core;

import com.ixtarex.gearlink.state.CommandDto;

public class Command {

    public final int detailId;
    public final int actionId;
    public final String description;

    public Command(int detailId, int actionId, String description) {

        this.detailId = detailId;
        this.actionId = actionId;
        this.description = description;

    }

    public CommandDto toDto() {

        return new CommandDto(detailId, actionId, description);

    }

    /**
     * Equality ignores description. The exact class check also excludes subclasses.
     */
    public boolean equals(Object object) {

        if (object == null || object.getClass() != Command.class) {

            return false;

        }

        Command command = (Command) object;

        return detailId == command.detailId && actionId == command.actionId;

    }

    /**
     * Uses only the two ids, which keeps it consistent with equals. Detail 3 with action 1 gives
     * 13, and so does detail 13 with action 0; equals still tells those two apart.
     */
    public int hashCode () {

        return detailId + actionId * 10;

    }

	public Command(CommandDto dto)
	{
		this(dto.GetDetailId(), dto.GetActionId(), dto.GetDescription());
	}

}
