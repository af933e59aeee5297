/*
 * An abstract InputAdapter that holds a list of widgets and at most one dialog. render draws the
 * background, the widgets, the foreground and then the dialog. Touch events go only to a visible
 * dialog, which is modal. Otherwise they go to the widgets with y flipped to count up from the
 * bottom. update drops a dialog once it is hidden, then updates the dialog, the widgets and the
 * subclass hook.
 */
package app.ui;

import app.core.Assets;
import app.ui.dialog.ChoiceBox;
import app.ui.dialog.MessageBox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public abstract class UiStage extends InputAdapter {

    private final Array<Widget> widgets = new Array<>();
    private Widget dialog = null;
    /**
     * The stage owns its own batch, built with Assets.shader and room for 100 sprites.
     */
    private final SpriteBatch batch = new SpriteBatch(100, Assets.shader);

    public UiStage() {
        super();
        batch.enableBlending();
    }

    public final void addWidget(Widget widget) {
        widgets.add(widget);
    }

    protected void drawBackground(SpriteBatch batch) {

    }

    protected void drawForeground(SpriteBatch batch) {

    }

    public final void render() {
        batch.begin();

        drawBackground(batch);
        // Widgets are drawn last-to-first, so the first widget added ends up on top. This matches
        // touchDown, which offers presses to the first widget first.
        for (int i = widgets.size - 1; i >= 0; i--) {
            if (widgets.get(i).isVisible()) {
                widgets.get(i).draw(batch);
            }
        }
        drawForeground(batch);
        // The dialog is drawn after the foreground so it covers everything else.
        if (dialog != null && dialog.isVisible()) dialog.draw(batch);

        batch.end();
    }

    protected void onUpdate(float deltaTime){

    }

    public final void reset() {
        dialog = null;
        for (int i = 0; i < widgets.size; i++) {
            // Resetting the widgets clears any in-progress input state, such as a slider's
            // captured pointer.
            widgets.get(i).reset();
        }
    }

    public final void showDialog(Widget dialog) {
        this.dialog = dialog;
    }

    public final void showMessage(String text) {
        showDialog(new MessageBox(text, "OK", null));
    }

    public final void showConfirm(String message, final ChoiceBox.ChoiceListener listener) {
        showDialog(new ChoiceBox(message, "OK", "CANCEL", listener, null));
    }

    public final void showYesNo(String text,  final ChoiceBox.ChoiceListener listener) {
        showDialog(new ChoiceBox(text, "YES", "NO", listener, null));
    }

    public final void update(float deltaTime){
        // A dialog that hid itself, for example after a button press, is discarded here on the
        // next update.
        if(dialog != null &&  ! dialog.isVisible()) {
            dialog = null;
        }
        if(dialog != null){
            dialog.update(deltaTime);
        }
        for(Widget widget : widgets){
            widget.update(deltaTime);
        }
        onUpdate(deltaTime);
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {

        if(dialog != null && dialog.isVisible()){
            // The screen y grows downward, so it is flipped. At height 1080, screenY 100 becomes
            // 980. The event is consumed even if the dialog rejects the press.
            dialog.onPress(screenX, Gdx.graphics.getHeight() - screenY, pointer);
            return true;
        }

        for(Widget widget : widgets){
            // The first visible widget that accepts the press stops the search.
            if(widget.isVisible() && widget.onPress(screenX, Gdx.graphics.getHeight() - screenY, pointer)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {

        if(dialog != null && dialog.isVisible()){
            dialog.onDrag(screenX, Gdx.graphics.getHeight() - screenY, pointer);
            return true;
        }

        for(Widget widget : widgets){
            if(widget.isVisible()){
                // Drags go to every visible widget. Each one filters by its own captured pointer.
                widget.onDrag(screenX, Gdx.graphics.getHeight() - screenY, pointer);
            }
        }
        return false;
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {

        if(dialog != null && dialog.isVisible()){
            dialog.onRelease(screenX, Gdx.graphics.getHeight() - screenY, pointer);
            return true;
        }

        for(Widget widget : widgets){
            // Releases reach hidden widgets too, so pointers captured before a widget was hidden
            // are still freed.
            widget.onRelease(screenX, Gdx.graphics.getHeight() - screenY, pointer);
        }
        return false;
    }
}
