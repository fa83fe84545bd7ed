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
}
