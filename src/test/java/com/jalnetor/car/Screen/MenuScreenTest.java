/*
 * Drives the menu through GameHarness: the loading overlay and the textures it waits for, the
 * cross-promotion dialog, the three buttons and the high-score dialog. Each start() builds a new
 * application, screen and Net mock over the same preferences folder. A verify on net therefore
 * counts only that run, while a saved score carries over.
 */
package com.jalnetor.car.Screen;

import static com.jalnetor.car.GameHarness.AD_STORE_PAGE;
import static com.jalnetor.car.GameHarness.STORE_PAGE;
import static com.jalnetor.car.GameHarness.adButton;
import static com.jalnetor.car.GameHarness.closeAd;
import static com.jalnetor.car.GameHarness.find;
import static com.jalnetor.car.GameHarness.finishLoading;
import static com.jalnetor.car.GameHarness.frames;
import static com.jalnetor.car.GameHarness.launcher;
import static com.jalnetor.car.GameHarness.menuButton;
import static com.jalnetor.car.GameHarness.net;
import static com.jalnetor.car.GameHarness.screen;
import static com.jalnetor.car.GameHarness.start;
import static com.jalnetor.car.GameHarness.tap;
import static com.jalnetor.car.GameHarness.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Utils.DialogueBox;
import org.junit.jupiter.api.Test;

class MenuScreenTest {

    private static MenuScreen menu() {
        return (MenuScreen) screen();
    }

    @Test
    void startShowsMenuAndLoadingOverlayUntilTexturesAreOnTheModels() {
        start();
        MenuScreen menu = menu();
        // The background image is the bottom actor and the ad dialog the top one, with three menu
        // buttons between them.
        assertInstanceOf(Image.class, menu.stage.getActors().first());
        assertInstanceOf(CustomAdDialog.class, menu.stage.getActors().peek());
        assertNotNull(menuButton(2));

        // The spy goes on the public field before the first frame, so that frame's draws are
        // recorded: the loading background and at least one piece of the bar fill.
        menu.batch = spy(menu.batch);
        frames(1);
        verify(menu.batch).draw(eq(menu.loadingBackground), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        TextureRegion barFill = ((TextureRegionDrawable) menu.textureBar).getRegion();
        verify(menu.batch, atLeastOnce()).draw(eq(barFill), anyFloat(), anyFloat(), anyFloat(), anyFloat());

        // Once loading ends, node Object003 of the environment model carries the loaded road.jpg
        // as its diffuse texture.
        finishLoading();
        Model env = AssetsManager.getInstance().assets.get(GameAssets.ENV_01_OBJ, Model.class);
        Material road = env.getNode("Object003").parts.first().material;
        Texture roadTexture = AssetsManager.getInstance().assets.get("textures/road.jpg", Texture.class);
        assertSame(roadTexture, ((TextureAttribute) road.get(TextureAttribute.Diffuse)).textureDescription.texture);
        // The calls are cleared so that never() covers only the next frame, which no longer draws
        // the overlay.
        clearInvocations(menu.batch);
        frames(1);
        verify(menu.batch, never()).draw(eq(menu.loadingBackground), anyFloat(), anyFloat(), anyFloat(), anyFloat());
    }

    @Test
    void adDialogNoClosesItAndYesOrContentOpensTheStorePage() {
        start();
        // The two buttons are the no.png and yes.png images, which adButton looks up by file name.
        assertEquals(2, find(menu().stage, CustomAdDialog.class).getButtonTable().getCells().size);
        closeAd();
        assertNull(find(menu().stage, CustomAdDialog.class));
        verify(net, never()).openURI(anyString());

        // Each way out gets a fresh start. Tapping yes and tapping the dialog's content both close
        // the dialog and open the ad's store page exactly once on that run's Net.
        start();
        tap(adButton("yes.png"));
        assertNull(find(menu().stage, CustomAdDialog.class));
        verify(net).openURI(AD_STORE_PAGE);

        start();
        tap(find(menu().stage, CustomAdDialog.class).getContentTable().getChildren().first());
        assertNull(find(menu().stage, CustomAdDialog.class));
        verify(net).openURI(AD_STORE_PAGE);
    }

    @Test
    void scoreButtonShowsTheHighScoreAndExitBuildsTheMenuAgain() {
        start();
        // The score is saved before the button is tapped, so the dialog reads 35. The dialog's
        // first button then builds a new MenuScreen rather than returning to this one.
        launcher.saveHighScore(35);
        closeAd();
        tap(menuButton(1));
        frames(1);
        DialogueBox dialog = find(menu().stage, DialogueBox.class);
        assertEquals("High Score: 35", text(dialog));

        MenuScreen before = menu();
        tap(dialog.getButtonTable().getChildren().first());
        assertNotSame(before, screen());
        assertInstanceOf(MenuScreen.class, screen());
    }

    @Test
    void rateOpensTheStorePageOnceLoaded() {
        start();
        finishLoading();
        closeAd();
        // Rate, the third button, opens the game's own store page once loading is done.
        tap(menuButton(2));
        verify(net).openURI(STORE_PAGE);
    }

    @Test
    void startAndRateAreIgnoredWhileLoading() {
        start();
        closeAd();
        MenuScreen menu = menu();
        // Closing the ad works while loading, but Start and Rate do nothing: the screen stays and
        // no page opens until loading ends.
        tap(menuButton(0));
        tap(menuButton(2));
        assertSame(menu, screen());
        verify(net, never()).openURI(any());

        finishLoading();
        tap(menuButton(0));
        assertInstanceOf(PlayScreen.class, screen());
    }

    @Test
    void savedHighScoreSurvivesARestart() {
        start();
        // The second start() reads the flushed preferences through a new DesktopLauncher, so the
        // dialog shows 70.
        launcher.saveHighScore(70);
        start();
        closeAd();
        tap(menuButton(1));
        frames(1);
        assertEquals("High Score: 70", text(find(menu().stage, DialogueBox.class)));
    }
}
