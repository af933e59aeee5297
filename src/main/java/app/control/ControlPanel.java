/*
 * Builds and holds the single control-editor stage, where control buttons are placed on a board,
 * given commands and reordered before play. The constructor creates each widget once and wires its
 * release handler to ButtonBoard, LevelRepository or GameApp; after that, the public methods
 * mostly forward to the button board, the command strip or the icon pad. Callers reach the stage
 * only through getInstance, which builds it on the first call, so the same widgets and board are
 * reused on every visit.
 */
package app.control;

import app.core.Assets;
import app.core.Command;
import app.core.GameApp;
import app.storage.LevelRepository;
import R.Detail;
import R.ControllableDetail;
import app.terrain.BuildBoard;
import app.ui.UiStage;
import app.ui.Widget;
import app.ui.dialog.ChoiceBox;
import widget.DefaultTexturedWidget;
import widget.TexturedWidget;

import com.ixtarex.gearlink.enums.ControlButtonIcon;
import com.ixtarex.gearlink.state.LevelDto;

/**
 * Singleton stage for the control editor. It holds the help screen, the icon pad, the
 * command strip, the button board and the tool buttons.
 */
public class ControlPanel extends UiStage {
    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static ControlPanel instance;

    /**
     * Starts hidden; the icon-pad button shows it, and resetIconPad forwards to its resetPad.
     */
    private final ControlPad iconPad;
    /**
     * Filled by setActions and emptied by clearActionList, which passes null.
     */
    private final CommandStrip actionList;
    private final ButtonBoard buttonBoard;

    /**
     * Held as fields so that setButtonsEnabled can show or hide all three together; each acts on
     * the board's selected button.
     */
    private final Widget removeButton, moveUpButton, moveDownButton;

    private ControlPanel() {
        ControlTutorial tutorial = new ControlTutorial();
        tutorial.centerHorizontally();
        tutorial.centerVertically();
        // The help screen starts visible only while LevelRepository's control-show flag is false.
        // The controls button sets that flag to true, so a later construction of this stage starts
        // with the help hidden.
        tutorial.setVisible(!LevelRepository.getInstance().IsControlShow());
        addWidget(tutorial);

        iconPad = new ControlPad();
        iconPad.centerHorizontally();
        iconPad.centerVertically();
        iconPad.setVisible(false);
        addWidget(iconPad);

        actionList = new CommandStrip();
        addWidget(actionList);

        // Returns to the build screen at once, with no confirmation dialog.
        Widget backButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.backNormal, Assets.UiRegions.backPressed) {
            @Override
            protected void onRelease() {
                GameApp.openBuild();
            }
        };
        // Bottom-left corner, inset by smallUnitSize on both axes.
        backButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        backButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(backButton);

        Widget confirmButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.confirmNormal, Assets.UiRegions.confirmPressed) {
            @Override
            protected void onRelease() {
                // With no buttons, a warning appears only if the build board holds at least one
                // ControllableDetail. Otherwise play starts at once.
                if (ControlPanel.this.buttonBoard.isEmpty()) {
                    // Warn only when the vehicle has details that buttons could control
                    for (Detail part : BuildBoard.getInstance()) {
                        // The first controllable detail found opens the dialog, and the return
                        // ends both the scan and the handler, so one press shows at most one
                        // dialog.
                        if(part instanceof ControllableDetail) {
                            showConfirm("NO  CONTROL  BUTTONS\nARE  CREATED", new ChoiceBox.ChoiceListener() {
                                @Override
                                public void onConfirm() {
                                    GameApp.openGame();
                                }
                            });

                            return;
                        }
                    }

                    // Reached when the scan finds no controllable detail, which includes an empty
                    // build board.
                    GameApp.openGame();
                    return;
                }

                // There are buttons but no commands on any of them. In both warning cases only the
                // confirm action starts play.
                if(!ControlPanel.this.buttonBoard.hasAnyCommands()) {
                    showConfirm("NO  ACTIONS  ASSIGNED\nTO  CONTROL  BUTTONS", new ChoiceBox.ChoiceListener() {
                        @Override
                        public void onConfirm() {
                            GameApp.openGame();
                        }
                    });

                    return;
                }

                // Buttons exist and at least one of them holds a command, so play opens with no
                // dialog.
                GameApp.openGame();
            }
        };

        confirmButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        confirmButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(confirmButton);

        // Reopens the help screen and records that it was shown by setting the control-show flag.
        Widget controlsButton = new DefaultTexturedWidget() {
            @Override
            protected void onRelease() {
                tutorial.setVisible(true);
                LevelRepository.getInstance().SetControlShow(true);
            }
        };
        controlsButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        // Placed relative to confirmButton after that button is aligned, so it sits just left of
        // it along the bottom edge.
        controlsButton.placeLeftOf(confirmButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(controlsButton);

        Widget iconPadButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.vehicleNormal, Assets.UiRegions.vehiclePressed) {
            @Override
            protected void onRelease() {
                // Shows the icon pad, which starts hidden and sits centred on the stage.
                iconPad.setVisible(true);
            }
        };

        iconPadButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        iconPadButton.placeRightOf(backButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(iconPadButton);

        removeButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.removeNormal, Assets.UiRegions.removePressed) {
            @Override
            protected void onRelease() {
                // Acts on whichever button the board has selected; what happens with no selection
                // is up to the board.
                ControlPanel.this.buttonBoard.deleteSelected();
            }
        };
        removeButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        // Begins a column at the right edge under the confirm button, continued below by move up
        // and then move down.
        removeButton.placeBelow(confirmButton, Assets.ScreenMetrics.smallUnitSize);
        // Remove, move up and move down start hidden. setVisible(true) calls on them come only from
        // setButtonsEnabled.
        removeButton.setVisible(false);
        addWidget(removeButton);

        moveUpButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.clearNormal, Assets.UiRegions.clearPressed) {
            @Override
            protected void onRelease() {
                ControlPanel.this.buttonBoard.moveSelectedUp();
            }
        };
        moveUpButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        moveUpButton.placeBelow(removeButton, Assets.ScreenMetrics.smallUnitSize);
        moveUpButton.setVisible(false);
        addWidget(moveUpButton);

        moveDownButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.resetNormal, Assets.UiRegions.resetPressed) {
            @Override
            protected void onRelease() {
                ControlPanel.this.buttonBoard.moveSelectedDown();
            }
        };
        moveDownButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        moveDownButton.placeBelow(moveUpButton, Assets.ScreenMetrics.smallUnitSize);
        moveDownButton.setVisible(false);
        addWidget(moveDownButton);

        Widget removeAllButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.removeNormal, Assets.UiRegions.removePressed) {
            @Override
            public void update(float delta) {
                super.update(delta);
                // Visibility is recomputed from the board on every frame, so the setVisible(false)
                // below only holds until the first update.
                setVisible(!ControlPanel.this.buttonBoard.isEmpty());
            }

            @Override
            protected void onRelease() {
                showYesNo("REMOVE  ALL  BUTTONS", new ChoiceBox.ChoiceListener() {
                    @Override
                    public void onConfirm() {
                        // Clearing the selection first means the board has no selected button left
                        // once all its buttons are removed.
                        ControlPanel.this.buttonBoard.setSelectedButton(null);
                        ControlPanel.this.buttonBoard.clear();
                    }
                });
            }
        };
        removeAllButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        removeAllButton.placeBelow(backButton, Assets.ScreenMetrics.smallUnitSize);
        removeAllButton.setVisible(false);
        addWidget(removeAllButton);

        // Assigned after every handler that reads it has been created; those handlers only run
        // after construction, when the field is set. Added last, it is the final widget on the
        // stage.
        buttonBoard = new ButtonBoard();
        buttonBoard.moveY(Assets.ScreenMetrics.smallUnitSize);
        addWidget(buttonBoard);
    }

    public static ControlPanel getInstance() {
        // Lazy creation: the first call runs the whole constructor, and every later call returns
        // the same stage.
        if(instance == null) instance = new ControlPanel();
        return instance;
    }

    public void setActions(Command[] actions) {
        actionList.setCommands(actions);
    }

    public Command[] getSelectedCommands() {
        // With no selection an empty array comes back rather than null, so callers can loop over
        // the result without a check.
        if(buttonBoard.getSelectedButton() == null) return new Command[0];
        return buttonBoard.getSelectedButton().getCommands();
    }

    public ButtonWidget getSelectedButton() {
        return buttonBoard.getSelectedButton();
    }

    public void loadLevel(LevelDto dto) {
        buttonBoard.loadLevel(dto);
    }

    public void removeCommandsOf(int detailId) {
        buttonBoard.removeCommandsOf(detailId);
    }

    public void resetIconPad() {
        iconPad.resetPad();
    }

    public void saveButtons(LevelDto dto) {
        buttonBoard.saveTo(dto);
    }

    public void selectButton(ButtonWidget button) {
        buttonBoard.setSelectedButton(button);
    }

    /**
     * Only the three selection tools are toggled here; the remove-all button sets its own
     * visibility in update.
     */
    public void setButtonsEnabled(boolean enabled) {
        removeButton.setVisible(enabled);
        moveUpButton.setVisible(enabled);
        moveDownButton.setVisible(enabled);
    }

    public void addButton(ControlButtonIcon icon, boolean isSwitch) {
        // Each call adds a new ButtonWidget; nothing here checks for an icon that is already on
        // the board.
        buttonBoard.addChild(new ButtonWidget(icon, isSwitch));
    }

    public void markButtonAt(int x, int y) {
        // Coordinates are passed to the board unchanged; the board does the hit test.
        buttonBoard.markButtonAt(x, y);
    }

    public void addCommandAt(int x, int y, Command command) {
        buttonBoard.addCommandAt(x, y, command);
    }

    public void buildStageButtons() {
        buttonBoard.buildStageButtons();
    }

    public void clearActionList() {
        // Passing null to setCommands is how the strip is emptied.
        actionList.setCommands(null);
    }
}
