package app.control;

import app.core.Assets;
import app.core.Command;
import app.core.GameApp;
import app.storage.LevelRepository;
import R.Detail;
import R.MultiPartDetail;
import app.terrain.BuildBoard;
import app.ui.UiStage;
import app.ui.Widget;
import app.ui.dialog.ChoiceBox;
import widget.DefaultTexturedWidget;
import widget.TexturedWidget;

import com.ixtarex.gearlink.enums.ControlButtonIcon;
import com.ixtarex.gearlink.state.LevelDto;

/**
 * Singleton stage for the control editor. It holds the help screen, the vehicle preview, the
 * command strip, the button board and the tool buttons.
 */
public class ControlPanel extends UiStage {
    private static ControlPanel instance;

    private final ControlPad vehicleScreen;
    private final CommandStrip actionList;
    private final ButtonBoard controlEditor;

    private final Widget removeButton, clearButton, resetButton;

    private ControlPanel() {
        ControlConfigScreen configScreen = new ControlConfigScreen();
        configScreen.centerHorizontally();
        configScreen.centerVertically();
        // The help screen opens by itself only while the stored flag is unset.
        configScreen.setVisible(!LevelRepository.getInstance().IsControlShow());
        addWidget(configScreen);

        vehicleScreen = new ControlPad();
        vehicleScreen.centerHorizontally();
        vehicleScreen.centerVertically();
        vehicleScreen.setVisible(false);
        addWidget(vehicleScreen);

        actionList = new CommandStrip();
        addWidget(actionList);

        Widget backButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.backNormal, Assets.UiRegions.backPressed) {
            @Override
            protected void onRelease() {
                GameApp.openMenu();
            }
        };
        backButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        backButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(backButton);

        Widget confirmButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.confirmNormal, Assets.UiRegions.confirmPressed) {
            @Override
            protected void onRelease() {
                // With no buttons, a warning appears only if the build board holds at least one
                // MultiPartDetail. Otherwise the result opens at once.
                if (ControlPanel.this.controlEditor.isEmpty()) {
                    // Warn only when the vehicle has details that buttons could control
                    for (Detail part : BuildBoard.getInstance()) {
                        if(part instanceof MultiPartDetail) {
                            showConfirm("NO  CONTROL  BUTTONS\nARE  CREATED", new ChoiceBox.ChoiceListener() {
                                @Override
                                public void onConfirm() {
                                    GameApp.openResult();
                                }
                            });

                            // Stops at the first match so the dialog is shown only once.
                            return;
                        }
                    }

                    GameApp.openResult();
                    return;
                }

                // There are buttons but no commands on any of them. In both warning cases only the
                // confirm action opens the result.
                if(!ControlPanel.this.controlEditor.hasAnyCommands()) {
                    showConfirm("NO  ACTIONS  ASSIGNED\nTO  CONTROL  BUTTONS", new ChoiceBox.ChoiceListener() {
                        @Override
                        public void onConfirm() {
                            GameApp.openResult();
                        }
                    });

                    return;
                }

                GameApp.openResult();
            }
        };

        confirmButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        confirmButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(confirmButton);

        Widget controlsButton = new DefaultTexturedWidget() {
            @Override
            protected void onRelease() {
                configScreen.setVisible(true);
                // Opening the help by hand also sets the flag, so it won't open by itself later.
                LevelRepository.getInstance().SetControlShow(true);
            }
        };
        controlsButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        controlsButton.placeLeftOf(confirmButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(controlsButton);

        Widget vehicleButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.vehicleNormal, Assets.UiRegions.vehiclePressed) {
            @Override
            protected void onRelease() {
                vehicleScreen.setVisible(true);
            }
        };

        vehicleButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        vehicleButton.placeRightOf(backButton, Assets.ScreenMetrics.smallUnitSize);
        addWidget(vehicleButton);

        removeButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.removeNormal, Assets.UiRegions.removePressed) {
            @Override
            protected void onRelease() {
                ControlPanel.this.controlEditor.deleteSelected();
            }
        };
        removeButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        removeButton.placeBelow(confirmButton, Assets.ScreenMetrics.smallUnitSize);
        // Remove, clear and reset start hidden. setVisible(true) calls on them come only from
        // setButtonsEnabled.
        removeButton.setVisible(false);
        addWidget(removeButton);

        clearButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.clearNormal, Assets.UiRegions.clearPressed) {
            @Override
            protected void onRelease() {
                ControlPanel.this.controlEditor.moveSelectedUp();
            }
        };
        clearButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        clearButton.placeBelow(removeButton, Assets.ScreenMetrics.smallUnitSize);
        clearButton.setVisible(false);
        addWidget(clearButton);

        resetButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.resetNormal, Assets.UiRegions.resetPressed) {
            @Override
            protected void onRelease() {
                ControlPanel.this.controlEditor.moveSelectedDown();
            }
        };
        resetButton.alignRight(Assets.ScreenMetrics.smallUnitSize);
        resetButton.placeBelow(clearButton, Assets.ScreenMetrics.smallUnitSize);
        resetButton.setVisible(false);
        addWidget(resetButton);

        Widget removeAllButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.removeNormal, Assets.UiRegions.removePressed) {
            @Override
            public void update(float delta) {
                super.update(delta);
                // Visibility is recomputed every frame, so the button shows whenever the editor
                // holds any button.
                setVisible(!ControlPanel.this.controlEditor.isEmpty());
            }

            @Override
            protected void onRelease() {
                showYesNo("REMOVE  ALL  BUTTONS", new ChoiceBox.ChoiceListener() {
                    @Override
                    public void onConfirm() {
                        // Selection is cleared first so it does not keep a removed button.
                        ControlPanel.this.controlEditor.setSelectedButton(null);
                        ControlPanel.this.controlEditor.clear();
                    }
                });
            }
        };
        removeAllButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        removeAllButton.placeBelow(backButton, Assets.ScreenMetrics.smallUnitSize);
        removeAllButton.setVisible(false);
        addWidget(removeAllButton);

        // Assigned last. The handlers above read this field only when they run, after construction
        // has finished.
        controlEditor = new ButtonBoard();
        controlEditor.moveY(Assets.ScreenMetrics.smallUnitSize);
        addWidget(controlEditor);
    }

    /**
     * Created lazily on the first call. The null check is not synchronized, so call this from one
     * thread.
     */
    public static ControlPanel getInstance() {
        if(instance == null) instance = new ControlPanel();
        return instance;
    }

    public void setActions(Command[] actions) {
        actionList.setCommands(actions);
    }

    public Command[] getActions() {
        // With nothing selected this returns an empty array, never null.
        if(controlEditor.getSelectedButton() == null) return new Command[0];
        return controlEditor.getSelectedButton().getCommands();
    }

    public ButtonWidget getSelectedPart() {
        return controlEditor.getSelectedButton();
    }

    public void loadLevel(LevelDto dto) {
        controlEditor.loadLevel(dto);
    }

    public void removeControlAt(int position) {
        controlEditor.removeCommandsOf(position);
    }

    public void refreshVehicle() {
        vehicleScreen.reset3();
    }

    public void applyLevel(LevelDto dto) {
        controlEditor.saveTo(dto);
    }

    public void selectPart(ButtonWidget part) {
        controlEditor.setSelectedButton(part);
    }

    /**
     * The three selection tools are always shown or hidden together.
     */
    public void setButtonsEnabled(boolean enabled) {
        removeButton.setVisible(enabled);
        clearButton.setVisible(enabled);
        resetButton.setVisible(enabled);
    }

    public void addControl(ControlButtonIcon icon, boolean isSwitch) {
        controlEditor.addChild(new ButtonWidget(icon, isSwitch));
    }

    public void setControlPosition(int index, int gridIndex) {
        controlEditor.markButtonAt(index, gridIndex);
    }

    public void assignAction(int index, int id, Command action) {
        controlEditor.addCommandAt(index, id, action);
    }

    public void clearControls() {
        controlEditor.render();
    }

    public void clearActionList() {
        // Passing null empties the command strip.
        actionList.setCommands(null);
    }
}
