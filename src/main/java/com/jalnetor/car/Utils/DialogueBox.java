package com.jalnetor.car.Utils;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.car.Manager.AssetsManager;

/**
 * Dialog on the shared skin. A button added with a ClickListener as its object runs that
 * listener's clicked when it is pressed; the dialog stays up, so the game-over summary is still
 * there after Rate Now.
 */
public class DialogueBox extends Dialog {

    /**
     * kind tells the callers apart (0 game over, 1 high score); both share one layout.
     */
    public DialogueBox(String title, int kind) {
        super(title, AssetsManager.SKIN);
    }

    @Override
    protected void result(Object object) {
        if (object instanceof ClickListener) {
            ((ClickListener) object).clicked(null, 0, 0);
        }
        cancel();
    }
}
