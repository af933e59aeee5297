/*
 * Builds the singleton hud of the building screen, creating all its widgets once in the
 * constructor: a tutorial overlay, a detail info panel, navigation buttons, a row of selection
 * actions and the parts strip. Most buttons act on the shared BuildBoard singleton, reading its
 * selected detail and changing it. Widgets that depend on the selection or on board contents
 * recompute their visibility from the board on each update. Dialogs come from the inherited
 * showConfirm and showYesNo. The public methods forward to the strip and the info panel.
 */
package build.ui;

import app.core.Assets;
import app.core.GameApp;
import app.terrain.BuildBoard;
import app.ui.UiStage;
import app.ui.Widget;
import widget.DefaultTexturedWidget;
import widget.TexturedWidget;
import ui.groups.SpacedRowGroup;
import game.types.PresenceWarning;
import R.Detail;
import app.storage.LevelRepository;
import app.ui.dialog.ChoiceBox;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.level.LevelDto;

public class BuildStage extends UiStage {

    private final DetailInfoPanel detailInfoPanel;
    private final PartsStrip partsStrip;
    private static BuildStage instance;

    private BuildStage() {
        // The tutorial starts visible only while the build-tutorial flag is unset. The flag is
        // read once, when the stage is first built, and later changes reach the overlay only
        // through setVisible calls.
        final BuildTutorial tutorial = new BuildTutorial();
        tutorial.centerHorizontally();
        tutorial.centerVertically();
        tutorial.setVisible(!LevelRepository.getInstance().IsBuildShow());
        addWidget(tutorial);

        // Stays hidden until showDetail or the parts-info button opens it.
        detailInfoPanel = new DetailInfoPanel();
        detailInfoPanel.setVisible(false);
        addWidget(detailInfoPanel);

        Widget backButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize,
                false, Assets.UiRegions.backUp, Assets.UiRegions.backDown) {
            @Override
            public void onRelease() {
                GameApp.openLevels();
            }
        };
        backButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        backButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(backButton);

        Widget testButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize,
                false, Assets.UiRegions.testUp, Assets.UiRegions.testDown) {
            @Override
            public void onRelease() {
                // Each listed warning becomes a dialog message, and any other result opens the
                // editor at once. When there is a warning, confirming the dialog still opens the
                // editor, so the user can test anyway.
                PresenceWarning warning = BuildBoard.getInstance().validate();
                String message;
                if (warning == PresenceWarning.INTERSECTING_DETAILS_PRESENTS) {
                    message = "SOME  PARTS  OVERLAP";
                } else if (warning == PresenceWarning.CABIN_DOES_NOT_PRESENT) {
                    message = "CABIN  IS  NOT  PLACED";
                } else if (warning == PresenceWarning.CONSUMERS_WITHOUT_FUEL_SOURCE_PRESENTS) {
                    message = "SOME PARTS THAT USE\nFUEL ARE NOT\nCONNECTED TO FUEL\nTANKS";
                } else if (warning == PresenceWarning.CONSUMERS_WITHOUT_POWER_SOURCE_PRESENTS) {
                    message = "SOME PARTS THAT USE\nPOWER ARE NOT\nCONNECTED TO\nBATTERIES";
                } else if (warning == PresenceWarning.INACCESSIBLE_CONTROLLABLE_DETAILS_PRESENTS) {
                    message = "SOME CONTROLLABLE\nPARTS ARE NOT\nCONNECTED TO\nCABIN";
                } else {
                    GameApp.openEditor();
                    return;
                }
                showConfirm(message, new ChoiceBox.ChoiceListener() {
                    @Override
                    public void onConfirm() {
                        GameApp.openEditor();
                    }
                });
            }
        };
        testButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        testButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(testButton);
        // Reopens the tutorial and sets the flag, so BuildScreen.show stops offering the tutorial
        // prompt on later visits.
        Widget helpButton = new DefaultTexturedWidget() {

            @Override
            protected void onRelease() {
                tutorial.setVisible(true);
                LevelRepository.getInstance().SetBuildShow(true);
            }
        };
        helpButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        helpButton.placeLeftOf(testButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(helpButton);

        // Row of selection actions spaced one unit plus one small unit apart. It is hidden in
        // update and also skipped in draw while nothing is selected, so it is not drawn even in a
        // frame before the next update runs.
        final SpacedRowGroup detailActions = new SpacedRowGroup(
                Assets.ScreenMetrics.smallUnitSize + Assets.ScreenMetrics.unitSize) {

            @Override
            public void update(float delta) {
                super.update(delta);
                setVisible(BuildBoard.getInstance().getSelected() != null);
            }

            @Override
            public void draw(SpriteBatch batch) {
                if (BuildBoard.getInstance().getSelected() != null) {
                    super.draw(batch);
                }
            }
        };
        Widget turnClockwiseButton = new TexturedWidget(
                Assets.ScreenMetrics.unitSize,
                Assets.ScreenMetrics.unitSize,
                false,
                Assets.UiRegions.mirrorOnUp,
                Assets.UiRegions.mirrorOnDown
        ) {
            @Override
            public void onRelease() {
                // This button calls turn(true) and the next one calls turn(false). Without a
                // selection, both do nothing.
                Detail detail = BuildBoard.getInstance().getSelected();
                if (detail != null) {
                    detail.turn(true);
                }
                // After a turn, the changed detail is passed to moveDetail, so the board handles
                // its new shape as a move.
                if (detail != null) {
                    BuildBoard.getInstance().moveDetail(detail);
                }
            }
        };
        detailActions.addChild(turnClockwiseButton);
        Widget turnCounterclockwiseButton = new TexturedWidget(
                Assets.ScreenMetrics.unitSize,
                Assets.ScreenMetrics.unitSize,
                false,
                Assets.UiRegions.mirrorOffUp,
                Assets.UiRegions.mirrorOffDown
        ) {
            @Override
            public void onRelease() {
                Detail detail = BuildBoard.getInstance().getSelected();
                if (detail != null) {
                    detail.turn(false);
                }
                if (detail != null) {
                    BuildBoard.getInstance().moveDetail(detail);
                }
            }
        };
        detailActions.addChild(turnCounterclockwiseButton);
        Widget mirrorButton = new TexturedWidget(
                Assets.ScreenMetrics.unitSize,
                Assets.ScreenMetrics.unitSize,
                false,
                Assets.UiRegions.rotateUp,
                Assets.UiRegions.rotateDown
        ) {
            @Override
            public void onRelease() {
                Detail detail = BuildBoard.getInstance().getSelected();
                if (detail != null) {
                    detail.mirror();
                }
                // As with the turn buttons, the mirrored detail goes through moveDetail so the
                // board handles its new orientation.
                if (detail != null) {
                    BuildBoard.getInstance().moveDetail(detail);
                }
            }
        };
        detailActions.addChild(mirrorButton);
        Widget deleteButton = new TexturedWidget(
                Assets.ScreenMetrics.unitSize,
                Assets.ScreenMetrics.unitSize,
                false,
                Assets.UiRegions.deleteUp,
                Assets.UiRegions.deleteDown
        ) {
            @Override
            public void onRelease() {
                // Intersections are recomputed after removal, because the removed detail may have
                // overlapped others.
                BuildBoard.getInstance().removeDetail(BuildBoard.getInstance().getSelected());
                BuildBoard.getInstance().updateIntersections();
            }
        };
        detailActions.addChild(deleteButton);
        detailActions.centerHorizontally();
        detailActions.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(detailActions);

        // Shown only while the board holds details. Clearing happens only when the user confirms
        // the yes/no dialog.
        Widget deleteAllButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize,
                false, Assets.UiRegions.deleteUp, Assets.UiRegions.deleteDown) {

            @Override
            public void update(float delta) {
                super.update(delta);
                setVisible(!BuildBoard.getInstance().isEmpty());
            }

            @Override
            public void onRelease() {
                showYesNo("REMOVE  ALL  PARTS", new ChoiceBox.ChoiceListener() {
                    @Override
                    public void onConfirm() {
                        BuildBoard.getInstance().clearAll();
                    }
                });
            }
        };
        deleteAllButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        deleteAllButton.placeBelow(backButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(deleteAllButton);


        Widget handbookButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize,
                false, Assets.UiRegions.helpUp, Assets.UiRegions.helpDown) {

            @Override
            public void onRelease() {
                GameApp.openHelp();
            }
        };
        handbookButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        handbookButton.placeBelow(testButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(handbookButton);

        // Like the action row, this button is hidden and not drawn without a selection. onRelease
        // also checks the selection again before using it.
        Widget partsInfoButton = new DefaultTexturedWidget() {
            @Override
            public void update(float delta) {
                super.update(delta);
                setVisible(BuildBoard.getInstance().getSelected() != null);
            }

            @Override
            protected void onRelease() {
                Detail selected = BuildBoard.getInstance().getSelected();
                if (selected == null) {
                    return;
                }
                showDetail(selected.getType());
                detailInfoPanel.setVisible(true);
                // Records in the repository that this detail type's info has been viewed.
                LevelRepository.getInstance().AddDetailShow(selected.getType());
            }

            @Override
            public void draw(SpriteBatch batch) {
                if (BuildBoard.getInstance().getSelected() != null) {
                    super.draw(batch);
                }
            }
        };
        partsInfoButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        partsInfoButton.placeBelow(handbookButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(partsInfoButton);

        // The strip sits at the stage origin.
        partsStrip = new PartsStrip();
        this.partsStrip.moveY(0);
        this.partsStrip.moveX(0);
        addWidget(this.partsStrip);

    }

    /**
     * Created on the first call. BuildScreen's constructor calls this, so both screens share this
     * one instance.
     */
    public static BuildStage getInstance() {
        if (instance == null) {
            instance = new BuildStage();
        }
        return instance;
    }

    /**
     * Called through BuildScreen.refresh to update the strip's per-type counts.
     */
    public void refreshDetails() {
        partsStrip.refreshCounts();
    }

    public void loadLevel(LevelDto level) {
        partsStrip.loadLevel(level);
    }

    /**
     * Replaces the panel content with the description for this type and opens it. setVisible also
     * restarts the panel's half-second press guard.
     */
    public void showDetail(DetailType type) {
        detailInfoPanel.setDescription(DetailType.GetDescriptionDto(type));
        detailInfoPanel.setVisible(true);
    }
}
