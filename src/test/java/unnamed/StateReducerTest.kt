/*
 * Feeds single actions into the home reducer and checks the new DoodleState and the ordered side
 * effects. The actions are panel toggles, pen choice, a duplicate favourite colour and both
 * answers to the privacy dialog.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home screen's reducer: taps change DoodleState, and the privacy answer asks for its side effects. */
class StateReducerTest {

    @Test
    fun panelTapOpensOnePanelAndASecondTapClosesIt() {
        // Panel 1 opens the pen settings and becomes the active panel.
        val opened = DoodleHomeStateReducer().reduce(DoodleState(), EditorAction.PanelAction.TogglePanel(1)).newState
        assertTrue(opened.pen.showPenSettings)
        assertEquals(1, opened.activePanel)

        // Panel 2 replaces the pen settings with the eraser settings.
        val eraser = reduce(opened, EditorAction.PanelAction.TogglePanel(2)).newState
        assertFalse(eraser.pen.showPenSettings)
        assertTrue(eraser.pen.showEraserSettings)

        // Tapping the same panel again closes it, and the active panel returns to 0.
        val closed = reduce(eraser, EditorAction.PanelAction.TogglePanel(2)).newState
        assertFalse(closed.pen.showEraserSettings)
        assertEquals(0, closed.activePanel)
    }

    @Test
    fun selectingABallpointPenAppliesAndSavesIt() {
        val t = reduce(DoodleState(), EditorAction.PenSelected(PenType.BALLPOINT_PEN))
        assertEquals(PenType.BALLPOINT_PEN, t.newState.pen.currentPenType)
        // The pen is applied first and saved second, each time with the new pen state.
        assertEquals(BoardAction.ApplyPenSettings(t.newState.pen), t.sideEffects[0])
        assertEquals(BoardAction.SavePenState(t.newState.pen), t.sideEffects[1])
    }

    @Test
    fun aDuplicateFavouriteIsRefusedWithTheDuplicateMessage() {
        val state = DoodleState()
        // The first favourite colour is already in the list, so adding it again must change
        // nothing.
        val t = reduce(state, EditorAction.ColorAction.AddFavoriteColor(state.pen.favoriteColors[0]))
        assertEquals(state, t.newState)
        // The only side effect is the duplicate toast.
        assertEquals(listOf(BoardAction.ShowToast("该颜色已存在于自定义颜色中")), t.sideEffects)
    }

    @Test
    fun privacyAnswer() {
        val shown = reduce(DoodleState(), EditorAction.DialogAction.ShowPrivacyPolicy).newState
        assertTrue(shown.dialogs.showPrivacyPolicy)

        // Accepting hides the dialog and starts these four effects in this order; any effects
        // after the fourth are not checked.
        val accepted = reduce(shown, EditorAction.DialogAction.AcceptPrivacyPolicy)
        assertFalse(accepted.newState.dialogs.showPrivacyPolicy)
        assertEquals(
            listOf(BoardAction.AgreePrivacyPolicy, BoardAction.ShowPermissionInfo, BoardAction.MigrateFiles, BoardAction.ContinueStartup),
            accepted.sideEffects.take(4)
        )

        val declined = reduce(shown, EditorAction.DialogAction.DeclinePrivacyPolicy)
        // Declining makes leaving the app the first side effect.
        assertEquals(BoardAction.ExitApp, declined.sideEffects[0])
    }
}
