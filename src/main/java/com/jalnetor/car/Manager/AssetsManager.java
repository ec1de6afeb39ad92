/*
 * Loads the game's font, UI skin, menu textures, 3D models, their textures and sounds through a
 * libGDX AssetManager, then binds textures onto model materials. A lazily created singleton holds
 * a second AssetsManager in the assets field, and every load and get goes through that inner
 * manager rather than the singleton's own queue. Call order matters. loadMenuScreen creates the
 * inner manager and blocks until the menu assets are in. loadPlayScreenModels only queues models,
 * textures and sounds. loadPlayScreenAssets must run after that queue has finished, because it
 * fetches the loaded models and textures and assigns them.
 */
package com.jalnetor.car.Manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.model.NodePart;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.jalnetor.car.Constants.GameAssets;

public class AssetsManager extends AssetManager {

    /**
     * Built when the class is first touched, so Gdx.files must already be set up by then; this
     * font is shared by every caller and is not part of the asset queue.
     */
    public static BitmapFont font = new BitmapFont(Gdx.files.internal("font/litho.fnt"), Gdx.files.internal("font/litho.png"), false);
    /**
     * Inner manager that receives all loads; it stays null until loadMenuScreen runs, and the
     * other load methods use it without a null check.
     */
    public AssetManager assets;
    /**
     * Replaced with a new Skin each time loadMenuScreen runs.
     */
    public static Skin SKIN;

    private static AssetsManager instance;

    /**
     * Lazily creates the single shared instance on the first call and returns that same one
     * afterwards.
     */
    public static AssetsManager getInstance() {
        if (instance == null) {
            instance = new AssetsManager();
        }
        return instance;
    }

    /**
     * Queues the menu and loading-screen textures and builds the skin synchronously from its atlas
     * and JSON. It then blocks in finishLoading until every queued asset is loaded, so menu code
     * can get them straight away.
     */
    public void loadMenuScreen() {
        if (assets == null)
            assets = new AssetsManager();
        assets.load(GameAssets.MENU_SCREEN, Texture.class);
        assets.load(GameAssets.PLAY_BUTTON, Texture.class);
        assets.load(GameAssets.SCORE_BUTTON, Texture.class);
        assets.load(GameAssets.RATE_BUTTON, Texture.class);
        assets.load(GameAssets.LOADING_BACOGROUND, Texture.class);
        assets.load(GameAssets.LOADING_WHEEL, Texture.class);
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("font/uiskin.atlas"));
        SKIN = new Skin(Gdx.files.internal("font/uiskin.json"), atlas);
        assets.finishLoading();
    }

    /**
     * Only queues work; nothing loads until the inner manager is updated or finishLoading is
     * called. Each texture map is walked by key and its value is the path queued, while the keys
     * are what loadPlayScreenAssets later matches against node ids.
     */
    public void loadPlayScreenModels() {
        assets.load(GameAssets.ENV_01_OBJ, Model.class);
        assets.load(GameAssets.ENV_02_OBJ, Model.class);
        assets.load(GameAssets.PLAYER_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_1_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_2_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_3_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_4_OBJ, Model.class);
        assets.load(GameAssets.STREET_LIGHTS, Model.class);
        for (String key : GameAssets.ENV_01_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_01_TEXTURES.get(key), Texture.class);
        }
        for (String key : GameAssets.ENV_02_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_02_TEXTURES.get(key), Texture.class);
        }
        for (String key : GameAssets.PLAYER_TEXTURES.keySet()) {
            assets.load(GameAssets.PLAYER_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_01_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_01_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_02_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_02_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_03_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_03_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_04_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_04_TEXTURES.get(key), Texture.class);
        }
        loadSounds();

    }

    /**
     * Sounds are queued as Music, so they are streamed and can be played, looped and stopped like
     * music tracks.
     */
    public void loadSounds() {
        assets.load(GameAssets.CAR_CRASH_SOUND, Music.class);
        assets.load(GameAssets.CAR_HORN_SOUND, Music.class);
        assets.load(GameAssets.CAR_TURBO_SOUND, Music.class);
        assets.load(GameAssets.CAR_ENGINE_SOUND, Music.class);
        assets.load(GameAssets.SCORE_COUNT_SOUND, Music.class);
    }

    /**
     * For each texture map key, scans every node of the matching model. Where the node id contains
     * the key as a substring, it sets alpha blending and that texture as the diffuse on the node's
     * first part. For example, a key wheel would match both wheel_front and wheel_back. If two
     * keys match one node, the key seen later in the map's iteration order wins the diffuse
     * texture. The models and textures must already be loaded, or get throws.
     */
    public void loadPlayScreenAssets() {
        // Standard alpha blending at full opacity; this one attribute object is passed to every
        // matched material.
        BlendingAttribute transparentAttribute = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, 1f);
        for (String key : GameAssets.ENV_01_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).id.contains(key)) {
                    // Only part 0 is textured, so a node with further parts keeps their original
                    // materials on those parts.
                    NodePart part = ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).parts.get(0);
                    part.material.set(transparentAttribute);
                    part.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENV_01_TEXTURES.get(key))));
                }
            }
        }

        for (String key : GameAssets.ENV_02_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart part = ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).parts.get(0);
                    part.material.set(transparentAttribute);
                    part.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENV_02_TEXTURES.get(key))));
                }
            }
        }

        for (String key : GameAssets.ENEMY_01_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart part = ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).parts.get(0);
                    part.material.set(transparentAttribute);
                    part.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_01_TEXTURES.get(key))));
                }
            }
        }

        for (String key : GameAssets.ENEMY_02_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart part = ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).parts.get(0);
                    part.material.set(transparentAttribute);
                    part.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_02_TEXTURES.get(key))));
                }
            }
        }
        for (String key : GameAssets.ENEMY_03_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart part = ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).parts.get(0);
                    part.material.set(transparentAttribute);
                    part.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_03_TEXTURES.get(key))));
                }
            }
        }
        for (String key : GameAssets.ENEMY_04_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart part = ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).parts.get(0);
                    part.material.set(transparentAttribute);
                    part.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_04_TEXTURES.get(key))));
                }
            }
        }
    }

}
