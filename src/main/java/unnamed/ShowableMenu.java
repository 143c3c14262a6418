package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

/** appcompat's ShowableListMenu under the name MenuPopupBase implements. */
public interface ShowableMenu extends ShowableListMenu {
}
