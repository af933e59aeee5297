/*
 * Full-width scrolling row of DetailButtons, rebuilt by loadLevel from the level's detail list. A
 * button reports its type through onTypeSelected, which only records it. The drag handler then
 * spawns that detail on the BuildBoard once the same pointer leaves the strip. refreshCounts pulls
 * each button's count from the board.
 */
package build.ui;

import app.core.Assets;
import app.terrain.BuildBoard;
import app.ui.Widget;
import R.Detail;

import com.badlogic.gdx.Gdx;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.level.LevelDto;

import ui.groups.ScrollPanel;

/**
 * Bottom scrolling strip of detail buttons. A detail is placed on the board by dragging it off
 * this strip.
 */
public class PartsStrip extends ScrollPanel {

    /**
     * NO means no spawn is pending; only a button selection sets anything else.
     */
    private DetailType selectedType = DetailType.NO;

    public PartsStrip() {
        super(Assets.ScreenMetrics.smallUnitSize, 0, Gdx.graphics.getWidth(), true, false);
    }

    /**
     * The strip keeps no counts itself; call this again after the board's counts change.
     */
    public void refreshCounts() {
        for (Widget child : children) {
            // The cast relies on loadLevel adding only DetailButton children.
            DetailButton button = (DetailButton) child;
            int count = BuildBoard.getInstance().getCount(button.getType());
            button.setCount(count);
        }
    }

    public void loadLevel(LevelDto level) {
        super.clear();
        // One button per detail entry in the level. Counts are then read from the board, not from
        // the DTO.
        for (LevelDto.DetailDto detail : level.details) {
            DetailButton button = new DetailButton(detail.type) {
                @Override
                public void onTypeSelected(DetailType type) {
                    selectedType = type;
                }
            };
            addChild(button);
        }
        refreshCounts();
    }

    @Override
    public void onDrag(int uiX, int uiY, int pointer) {
        // Once a drag with a type selected leaves the strip, a detail is spawned and handed the
        // pointer. Resetting to NO makes one drag spawn one detail.
        if (pointerId == pointer && !contains(uiX, uiY) && selectedType != DetailType.NO) {
            Detail detail = BuildBoard.getInstance().spawnDetail(selectedType);
            BuildBoard.getInstance().selectWithOffset(detail, pointer);
            selectedType = DetailType.NO;
        }
        // Passed on in every case, including the drag that spawns a detail.
        super.onDrag(uiX, uiY, pointer);
    }
}
