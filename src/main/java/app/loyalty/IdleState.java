package app.loyalty;

/**
 * Declares no fields, so these thirteen constants differ only by reference. Each is created once
 * when the class is initialized.
 */
public final class IdleState extends HelperRepository {
  public static final IdleState stateA;
  public static final IdleState stateB;
  public static final IdleState stateC;
  public static final IdleState stateD;
  public static final IdleState stateE;
  public static final IdleState stateF;
  public static final IdleState stateG;
  public static final IdleState stateH;
  public static final IdleState stateI;
  public static final IdleState stateJ;
  public static final IdleState stateK;
  public static final IdleState stateL;
  public static final IdleState stateM;

  static {
    stateA = new IdleState();
    stateB = new IdleState();
    stateC = new IdleState();
    stateD = new IdleState();
    stateE = new IdleState();
    stateF = new IdleState();
    stateG = new IdleState();
    stateH = new IdleState();
    stateI = new IdleState();
    stateJ = new IdleState();
    stateK = new IdleState();
    stateL = new IdleState();
    stateM = new IdleState();
  }

  // The names the dashboard gives these events (DashboardEventHandler, SectionDestination), one
  // name per constant.
  public static final IdleState openVouchers = stateA;
  public static final IdleState openScanner = stateB;
  public static final IdleState openPoiList = stateC;
  public static final IdleState openLoyaltyList = stateD;
  public static final IdleState toggleOn = stateE;
  public static final IdleState toggleOff = stateF;
  public static final IdleState openAccountCode = stateG;
  public static final IdleState openTopUp = stateH;
  public static final IdleState openPermanentCodePush = stateI;
  public static final IdleState openOneTimeTokenPush = stateJ;
  public static final IdleState openPushSettings = stateK;
  public static final IdleState requestLocation = stateL;
  public static final IdleState openLocationSettings = stateM;
  // The nearest-station card's action button (PoiDetailBinding): without a station for lack of
  // permission or location it asks for the location; while still looking it opens the settings.
  public static final IdleState emptyStateAction = requestLocation;
  public static final IdleState loadingStateAction = openLocationSettings;
}
