// Stand-in for appcompat's menu builder: only the members this project calls.
package menu;

public class MenuModel {
}
