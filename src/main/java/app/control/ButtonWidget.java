/*
 * Represents one editor control button: an icon, a switch flag and an ordered list of commands
 * that holds at most one command per detailId. update moves pressAnim toward 1 while the button is
 * marked pressed or is ControlPanel's selected button, and toward 0 otherwise; draw turns that
 * value into a gold-to-white tint. The pressed flag is cleared on every update, so a highlight
 * lasts only while markPressed keeps being called. The widget converts to a StageButton for play
 * and to a ButtonDto for saving, and it can be rebuilt from a ButtonDto.
 */
package app.control;

import static app.core.Assets.ScreenMetrics.unitSize;
import static app.core.Assets.UiRegions.releasedAltOverlay;
import static app.core.Assets.UiRegions.releasedOverlay;

import app.core.Command;
import app.game.stage.StageButton;
import widget.TouchWidget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.ixtarex.gearlink.enums.ControlButtonIcon;
import com.ixtarex.gearlink.state.ButtonDto;
import com.ixtarex.gearlink.state.CommandDto;

import java.util.Iterator;

public final class ButtonWidget extends TouchWidget {
    private final ControlButtonIcon icon;
    private final boolean isSwitch;
    private final Array<Command> commands = new Array<Command>();
    private final TextureRegion releasedRegion;
    /**
     * Ranges from 0 (white) to 1 (full gold). It changes by a fixed 0.1 per update whatever delta
     * is, so a full fade takes ten updates.
     */
    private float pressAnim = 0;
    private boolean pressed = false;

    public ButtonWidget(ControlButtonIcon icon, boolean isSwitch) {
        super(unitSize, unitSize, false);
        this.icon = icon;
        this.isSwitch = isSwitch;
        releasedRegion = icon.GetReleasedRegion();
    }

    public ButtonWidget(ButtonDto buttonDto) {
        this(buttonDto.GetIcon(), buttonDto.IsSwitch());

        for (final CommandDto commandDto : buttonDto.GetCommands()) {
            addCommand(new Command(commandDto));
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if(!pressed && ControlPanel.getInstance().getSelectedButton() != this) {
            pressAnim -= 0.1f;
            if(pressAnim < 0) pressAnim = 0;
        }else{
            pressAnim += 0.1f;
            if(pressAnim > 1) pressAnim = 1;
            // Consumes the mark, so the next update fades back unless markPressed is called again.
            pressed = false;
        }
    }

    @Override
    protected void onPress() {
        // Tapping the selected button deselects it; tapping any other button selects that one.
        if(ControlPanel.getInstance().getSelectedButton() == this)
            ControlPanel.getInstance().selectButton(null);
        else ControlPanel.getInstance().selectButton(this);
    }

    /**
     * Replaces rather than duplicates: with [A(id 3), B(id 5)], adding C(id 3) leaves [B, C], and
     * the new command always goes last.
     */
    public void addCommand(final Command command) {
        for (final Iterator<Command> it = commands.iterator(); it.hasNext(); ) {
            if (it.next().detailId == command.detailId) {
                it.remove();
            }
        }
        this.commands.add(command);
    }

    public void markPressed() {
        this.pressed = true;
    }

    public final StageButton toStageButton() {
        return new StageButton(isSwitch, icon.GetPressedRegion(),
                icon.GetReleasedRegion(), commands.toArray(Command.class));
    }

    public final Command[] getCommands() {
        return commands.toArray(Command.class);
    }

    public final boolean hasCommands() {
        return !commands.isEmpty();
    }

    public final void removeCommandsOf(int detailId) {
        for (final Iterator<Command> it = commands.iterator(); it.hasNext(); ) {
            if (it.next().detailId == detailId) {
                it.remove();
            }
        }
    }

    /**
     * Commands are written in list order, which is also the order toStageButton passes them to the
     * stage.
     */
    public ButtonDto toDto() {
        ButtonDto buttonDto = new ButtonDto(icon, isSwitch);
        for (int i = 0; i < commands.size; i++) {
            buttonDto.AddCommand(commands.get(i).toDto());
        }
        return buttonDto;
    }

    @Override
    public void draw(SpriteBatch batch) {
        // The lerp factor 1 - pressAnim gives white at pressAnim 0 and gold (1, 0.84, 0) at 1. At
        // 0.5 the tint is (1, 0.92, 0.5).
        batch.setColor(new Color(1f, 0.84f, 0f, 1f).lerp(Color.WHITE, 1 - pressAnim));
        batch.draw(releasedRegion, getX(), getY(), getWidth(), getHeight());
        // Switches get the plain overlay and buttons the alt one, matching ControlPad's SWITCHES
        // and BUTTONS previews.
        if(isSwitch)
            batch.draw(releasedOverlay, getX(), getY(), getWidth(), getHeight());
        else
            batch.draw(releasedAltOverlay, getX(), getY(), getWidth(), getHeight());
        // Resets the batch tint so that later draws are not tinted gold.
        batch.setColor(Color.WHITE);
    }
}
