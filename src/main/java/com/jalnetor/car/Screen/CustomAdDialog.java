/*
 * Full-screen promotional dialog built from a background image plus two image buttons, with cancel
 * placed above continue. Cancel just removes the dialog. Continue, or a tap on the picture, opens
 * a store link and then removes it. getTextButtonStyle builds each button's images and font, and
 * the preferred size is fixed at 90% of the screen so layout fits the dialog to that box.
 */
package com.jalnetor.car.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class CustomAdDialog extends Dialog {


    /**
     * Each is overwritten by every getTextButtonStyle call for the matching name.
     */
    TextButton.TextButtonStyle cancelButtonStyle, continueButtonStyle;
    PlayScreen playScreen;

    public CustomAdDialog(String title, Skin skin, MenuScreen menuScreen, Stage stage) {
        super(title, skin);
        // Sized to the full screen and placed in the content table, so taps on the picture reach
        // the content listener below.
        Image img = new Image(new Texture(Gdx.files.internal("data/customad/adbg.png")));
        img.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        img.setPosition(0, 0);
        getContentTable().add(img);
        // The same picture is loaded again as a separate Texture to serve as the dialog
        // background.
        background(new SpriteDrawable(new Sprite(new Texture(Gdx.files.internal("data/customad/adbg.png")))));

        final TextButton cancelButton = new TextButton("", getTextButtonStyle("cancel"));
        final TextButton continueButton = new TextButton("", getTextButtonStyle("continue"));
        button(cancelButton);
        // Sets 8 px padding on all sides, then overrides the left to 5 and the top to 2.
        getButtonTable().getCell(cancelButton).pad(8.0f).padLeft(5).padTop(2);
        // Starts a new row so that continue sits under cancel.
        getButtonTable().row();
        button(continueButton);
        getButtonTable().getCell(continueButton).pad(8.0f).padLeft(5).padTop(2);


        cancelButton.addListener(new ActorGestureListener() {

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Scaling a Table-based button shows no effect unless transform is on, so it is
                // enabled before shrinking to 90% as press feedback.
                cancelButton.setTransform(true);
                cancelButton.setScale(0.9f);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                cancelButton.setTransform(true);
                cancelButton.setScale(1f);
                // Restores full size, then removes the whole dialog from its stage; remove
                // resolves to the dialog here, since the listener has no such method.
                remove();
            }


        });
        continueButton.addListener(new ActorGestureListener() {

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                continueButton.setTransform(true);
                continueButton.setScale(0.9f);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                continueButton.setTransform(true);
                continueButton.setScale(1f);
                // On release, opens the store link before removing the dialog.
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.app");
                remove();
            }


        });


        // Lifts the buttons off the bottom by 15% of screen height, for example 288 px on a 1920
        // px tall screen.
        getButtonTable().padBottom(Gdx.graphics.getHeight() * 0.15f);
        // A tap anywhere in the content area, which the full-screen image covers, acts like
        // continue: it opens the link and removes the dialog. The println calls only log touch
        // events to standard output.
        getContentTable().addListener(new ActorGestureListener() {

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                System.out.println("hello content ");
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.app");
                remove();
                super.tap(event, x, y, count, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("touch up wow");
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("touch down ");
                super.touchDown(event, x, y, pointer, button);
            }
        });

    }

    /**
     * Builds a fresh style with its own font and two textures from the same file for up and down,
     * so pressed and released look the same apart from the scale feedback. The minimum size is 15%
     * of width by 10% of height, for example 162 by 192 px on a 1080 by 1920 screen. Any name
     * other than cancel or continue returns null.
     */
    public TextButton.TextButtonStyle getTextButtonStyle(String buttonName) {
        if (buttonName.equals("cancel")) {
            cancelButtonStyle = new TextButton.TextButtonStyle();
            cancelButtonStyle.font = new BitmapFont(Gdx.files.internal("data/arial.fnt"), Gdx.files.internal("data/arial.png"), false);
            cancelButtonStyle.up = new SpriteDrawable(new Sprite(new Texture(Gdx.files.internal("data/customad/no.png"))));
            cancelButtonStyle.down = new SpriteDrawable(new Sprite(new Texture(Gdx.files.internal("data/customad/no.png"))));
            cancelButtonStyle.up.setMinWidth(Gdx.graphics.getWidth() * 0.15f);
            cancelButtonStyle.up.setMinHeight(Gdx.graphics.getHeight() * 0.1f);
            cancelButtonStyle.down.setMinWidth(Gdx.graphics.getWidth() * 0.15f);
            cancelButtonStyle.down.setMinHeight(Gdx.graphics.getHeight() * 0.1f);
            return cancelButtonStyle;
        } else if (buttonName.equals("continue")) {
            continueButtonStyle = new TextButton.TextButtonStyle();
            continueButtonStyle.font = new BitmapFont(Gdx.files.internal("data/arial.fnt"), Gdx.files.internal("data/arial.png"), false);

            continueButtonStyle.up = new SpriteDrawable(new Sprite(new Texture(Gdx.files.internal("data/customad/yes.png"))));
            continueButtonStyle.down = new SpriteDrawable(new Sprite(new Texture(Gdx.files.internal("data/customad/yes.png"))));
            continueButtonStyle.up.setMinWidth(Gdx.graphics.getWidth() * 0.15f);
            continueButtonStyle.up.setMinHeight(Gdx.graphics.getHeight() * 0.1f);
            continueButtonStyle.down.setMinWidth(Gdx.graphics.getWidth() * 0.15f);
            continueButtonStyle.down.setMinHeight(Gdx.graphics.getHeight() * 0.1f);
            return continueButtonStyle;
        }
        return null;
    }

    /**
     * Fixes the preferred height at 90% of the screen, for example 1728 px on a 1920 px tall
     * screen; the width below does the same, giving 972 px on a 1080 px wide screen.
     */
    public float getPrefHeight() {
        return Gdx.graphics.getHeight() * 0.9f;
    }

    public float getPrefWidth() {
        return Gdx.graphics.getWidth() * 0.9f;
    }
}
