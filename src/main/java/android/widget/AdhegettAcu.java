/*
 * Builds a LinearLayout that inflates a layout resource into itself, fills one TextView with the
 * device ABI and the text of /proc/cpuinfo, and shows a second TextView labelled "cpu information"
 * that fades out and back in. Each resource name, resource type and font asset path comes from a
 * nested class whose toString assembles bytes from shifted integer constants. RizalDownload
 * Base64-decodes that string, and AdhegettDev turns a decoded name and type into a resource id.
 * The constructor runs all of this once and in a fixed order: inflate first, then find views, then
 * set text, animation and typefaces.
 */
package android.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Only the (Context, AttributeSet) constructor is declared, which is the one the layout inflater
 * calls when this class is named in an XML layout.
 */
public class AdhegettAcu extends LinearLayout {
  
  
  public AdhegettAcu(Context context, AttributeSet attrs) 
  {
    super(context, attrs);
    // The two-argument inflate attaches the inflated tree to this layout. The findViewById calls
    // below search only that attached tree, so this call must come first. If the decoded name or
    // type matches no resource, getIdentifier yields 0 and inflation fails.
    LayoutInflater.from(getContext()).inflate(AdhegettDev(RizalDownload(new EncodedLookupName0().toString()), RizalDownload(new EncodedLookupName1().toString())), this);
    
    // The type string here comes from EncodedLookupName3, and the one for the button comes from
    // EncodedLookupName6. Both classes hold identical constants and shifts, so the two lookups use
    // the same resource type.
    TextView tvInfo = findViewById(AdhegettDev(RizalDownload(new EncodedLookupName2().toString()), RizalDownload(new EncodedLookupName3().toString())));
    // getInfo reads a file synchronously, so this blocks whichever thread constructs the view
    // until /proc/cpuinfo has been read.
    tvInfo.setText(getInfo());
    // Typeface.createFromAsset throws a RuntimeException when the decoded asset path does not
    // exist, which aborts construction.
    tvInfo.setTypeface(Typeface.createFromAsset(context.getAssets(), RizalDownload(new EncodedLookupName4().toString())));
    
    TextView tvButton = findViewById(AdhegettDev(RizalDownload(new EncodedLookupName5().toString()), RizalDownload(new EncodedLookupName6().toString())));
    tvButton.setText("cpu information");
    // Alpha runs from 1 to 0 over 6500 ms. With REVERSE and 100 repeats there are 101 passes in
    // total: odd passes go 1→0 and even passes go 0→1. The animation therefore ends after about
    // 656.5 s with the button at alpha 0.
    ObjectAnimator anim = ObjectAnimator.ofFloat(tvButton, View.ALPHA, new float[] { 1, 0 });  
    anim.setDuration(6500);  
    anim.setRepeatCount(100);  
    anim.setRepeatMode(ValueAnimator.REVERSE);  
    anim.start();
    tvButton.setTypeface(Typeface.createFromAsset(context.getAssets(), RizalDownload(new EncodedLookupName7().toString())));
  }
  
  /**
   * Builds the text for the info view. It has an ABI header line followed by each line of
   * /proc/cpuinfo. If the file is absent, the result is just the header line.
   */
  private String getInfo() 
  {
      StringBuffer sb = new StringBuffer();
      // Build.CPU_ABI reports only the primary ABI, so a device that supports several ABIs still
      // shows one value here.
      sb.append("DevMods: ").append(android.os.Build.CPU_ABI + "\n");
      // Without this check, a missing file would surface as an IOException from FileReader. With
      // the check, it simply produces a shorter result.
      if (new File("/proc/cpuinfo").exists()) 
      {
          try 
          {
              BufferedReader br = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
              String aLine;
              // readLine strips line terminators, which is why each line gets its own "\n" when
              // appended.
              while ((aLine = br.readLine()) != null) 
              {
                  sb.append(aLine + "\n");
              }
              if (br != null) 
              {
                  br.close();
              }
          } 
          catch (IOException e) 
          {
              // On a read error the exception is only printed, and whatever lines were already
              // appended are still returned.
              e.printStackTrace();
          }
      }
      return sb.toString();
  }
  
  /**
   * Decodes Base64 with Base64.DEFAULT and reads the bytes as UTF-8. Any failure, including
   * malformed input, returns an empty string instead of throwing.
   */
  public static String RizalDownload(String base64){
    // The empty-string default is what callers receive on any decode failure. Passed to
    // getIdentifier, it produces id 0 rather than an exception at this point.
    String s = "";
    try{
      s = new String(Base64.decode(base64, Base64.DEFAULT), "UTF-8");
    }catch(Exception e){
    }
    return s;
  }
  /**
   * Looks up a resource id by name and type in this app's own package at run time. It returns 0
   * when no match exists. Callers pass the result straight to inflate or findViewById.
   */
  private int AdhegettDev(String name, String defType)
  {
    return getContext().getResources().getIdentifier(name, defType, getContext().getPackageName());
  }
  
  /**
   * Each EncodedLookupName class works the same way. Every byte is the low 8 bits of a 32-bit
   * constant after an unsigned right shift. The bytes then form a string that the constructor
   * hands to RizalDownload. Each call builds a fresh instance, so no state carries over between
   * lookups.
   */
  class EncodedLookupName0
  {
    
    /**
     * A scratch value that each step overwrites. Only its value at the moment of the shift
     * matters.
     */
    int developed;
    
    
    public String toString()
    {   
      // The array length must equal the number of assignments below, here 20. Any unassigned slot
      // would stay 0 and end up in the string.
      byte[] b = new byte[20];
      
      developed = (int)(-1582175712);
      // The shift is unsigned, so negative constants get zero-filled on the left. The cast to byte
      // then keeps bits 0–7. For example, 0x12345678 >>> 8 is 0x00123456, and the cast yields
      // 0x56.
      b[0] = (byte)(developed >>> 15); 
      
      developed = (int)(1661912501);
      b[1] = (byte)(developed >>> 2); 
      
      developed = (int)(815847112);
      b[2] = (byte)(developed >>> 4); 
      
      developed = (int)(2141426099);
      b[3] = (byte)(developed >>> 3); 
      
      developed = (int)(2083312527);
      b[4] = (byte)(developed >>> 15); 
      
      developed = (int)(-254761810);
      b[5] = (byte)(developed >>> 1); 
      
      developed = (int)(1239476106);
      b[6] = (byte)(developed >>> 18); 
      
      developed = (int)(-1165570892);
      b[7] = (byte)(developed >>> 9); 
      
      developed = (int)(-87058456);
      b[8] = (byte)(developed >>> 19); 
      
      developed = (int)(1334943386);
      b[9] = (byte)(developed >>> 11); 
      
      developed = (int)(1750996844);
      b[10] = (byte)(developed >>> 21); 
      
      developed = (int)(2093269386);
      b[11] = (byte)(developed >>> 3); 
      
      developed = (int)(-1805307685);
      b[12] = (byte)(developed >>> 7); 
      
      developed = (int)(-191665432);
      b[13] = (byte)(developed >>> 5); 
      
      developed = (int)(-1985373163);
      b[14] = (byte)(developed >>> 19); 
      
      developed = (int)(239758806);
      b[15] = (byte)(developed >>> 8); 
      
      developed = (int)(1879935594);
      b[16] = (byte)(developed >>> 10); 
      
      developed = (int)(-186585469);
      b[17] = (byte)(developed >>> 9); 
      
      developed = (int)(1022831654);
      b[18] = (byte)(developed >>> 18); 
      
      developed = (int)(-812368399);
      b[19] = (byte)(developed >>> 8); 
      
      // new String(byte[]) decodes with the platform default charset. The bytes are expected to
      // form Base64 text for RizalDownload.
      return new String(b);
    }
    
  }
  
  /**
   * Produces the resource type that is paired with EncodedLookupName0 for the layout lookup. It
   * has eight bytes, assembled the same way.
   */
  class EncodedLookupName1
  {
    
    int developed;
    
    
    public String toString()
    {   
      byte[] b = new byte[8];
      
      developed = (int)(-1522305494);
      b[0] = (byte)(developed >>> 4); 
      
      developed = (int)(-1353900945);
      b[1] = (byte)(developed >>> 10); 
      
      developed = (int)(573613968);
      b[2] = (byte)(developed >>> 19); 
      
      developed = (int)(-1874184869);
      b[3] = (byte)(developed >>> 8); 
      
      developed = (int)(-1481435255);
      b[4] = (byte)(developed >>> 11); 
      
      developed = (int)(-1997655104);
      b[5] = (byte)(developed >>> 8); 
      
      developed = (int)(2102920956);
      b[6] = (byte)(developed >>> 18); 
      
      developed = (int)(1254196937);
      b[7] = (byte)(developed >>> 11); 
      
      return new String(b);
    }
    
  }
  
  /**
   * Produces the resource name of the info TextView. It is paired with EncodedLookupName3 for the
   * type.
   */
  class EncodedLookupName2
  {
    
    int developed;
    
    
    public String toString()
    {   
      byte[] b = new byte[16];
      
      developed = (int)(1633939452);
      b[0] = (byte)(developed >>> 16); 
      
      developed = (int)(-2053501524);
      b[1] = (byte)(developed >>> 5); 
      
      developed = (int)(1761830409);
      b[2] = (byte)(developed >>> 11); 
      
      developed = (int)(1722531033);
      b[3] = (byte)(developed >>> 2); 
      
      developed = (int)(1971237766);
      b[4] = (byte)(developed >>> 9); 
      
      developed = (int)(597579262);
      b[5] = (byte)(developed >>> 6); 
      
      developed = (int)(104624897);
      b[6] = (byte)(developed >>> 15); 
      
      developed = (int)(-1968560818);
      b[7] = (byte)(developed >>> 11); 
      
      developed = (int)(448541126);
      b[8] = (byte)(developed >>> 7); 
      
      developed = (int)(843614630);
      b[9] = (byte)(developed >>> 16); 
      
      developed = (int)(626446596);
      b[10] = (byte)(developed >>> 16); 
      
      developed = (int)(-463921648);
      b[11] = (byte)(developed >>> 20); 
      
      developed = (int)(-945126712);
      b[12] = (byte)(developed >>> 3); 
      
      developed = (int)(-363305114);
      b[13] = (byte)(developed >>> 16); 
      
      developed = (int)(-2032494935);
      b[14] = (byte)(developed >>> 11); 
      
      developed = (int)(-1402447851);
      b[15] = (byte)(developed >>> 16); 
      
      return new String(b);
    }
    
  }
  
  /**
   * Produces the resource type for the info TextView lookup. Its four constants and shifts match
   * EncodedLookupName6 exactly.
   */
  class EncodedLookupName3
  {
    
    int developed;
    
    
    public String toString()
    {   
      byte[] b = new byte[4];
      
      developed = (int)(-662669946);
      b[0] = (byte)(developed >>> 2); 
      
      developed = (int)(274148716);
      b[1] = (byte)(developed >>> 16); 
      
      developed = (int)(679704025);
      b[2] = (byte)(developed >>> 23); 
      
      developed = (int)(-1888090963);
      b[3] = (byte)(developed >>> 22); 
      
      return new String(b);
    }
    
  }
  
  /**
   * Produces the asset path of the typeface that is applied to the info TextView.
   */
  class EncodedLookupName4
  {
    
    int developed;
    
    
    public String toString()
    {   
      byte[] b = new byte[20];
      
      developed = (int)(-1313204025);
      b[0] = (byte)(developed >>> 1); 
      
      developed = (int)(-501522306);
      b[1] = (byte)(developed >>> 14); 
      
      developed = (int)(-1954101352);
      b[2] = (byte)(developed >>> 12); 
      
      developed = (int)(2033635327);
      b[3] = (byte)(developed >>> 16); 
      
      developed = (int)(1799268677);
      b[4] = (byte)(developed >>> 21); 
      
      developed = (int)(-506791178);
      b[5] = (byte)(developed >>> 13); 
      
      developed = (int)(-769377178);
      b[6] = (byte)(developed >>> 7); 
      
      developed = (int)(550281835);
      b[7] = (byte)(developed >>> 17); 
      
      developed = (int)(854349513);
      b[8] = (byte)(developed >>> 1); 
      
      developed = (int)(1196917437);
      b[9] = (byte)(developed >>> 24); 
      
      developed = (int)(2026698442);
      b[10] = (byte)(developed >>> 4); 
      
      developed = (int)(-1507542568);
      b[11] = (byte)(developed >>> 7); 
      
      developed = (int)(-1757586865);
      b[12] = (byte)(developed >>> 8); 
      
      developed = (int)(-985695066);
      b[13] = (byte)(developed >>> 20); 
      
      developed = (int)(1421182632);
      b[14] = (byte)(developed >>> 5); 
      
      developed = (int)(-1291051067);
      b[15] = (byte)(developed >>> 14); 
      
      developed = (int)(-1557934948);
      b[16] = (byte)(developed >>> 5); 
      
      developed = (int)(1104279419);
      b[17] = (byte)(developed >>> 14); 
      
      developed = (int)(-1395022629);
      b[18] = (byte)(developed >>> 23); 
      
      developed = (int)(665662182);
      b[19] = (byte)(developed >>> 21); 
      
      return new String(b);
    }
    
  }
  
  /**
   * Produces the resource name of the button TextView. It is paired with EncodedLookupName6 for
   * the type.
   */
  class EncodedLookupName5
  {
    
    int developed;
    
    
    public String toString()
    {   
      byte[] b = new byte[16];
      
      developed = (int)(1983266931);
      b[0] = (byte)(developed >>> 20); 
      
      developed = (int)(-1959329926);
      b[1] = (byte)(developed >>> 15); 
      
      developed = (int)(-2042532700);
      b[2] = (byte)(developed >>> 8); 
      
      developed = (int)(1783760603);
      b[3] = (byte)(developed >>> 5); 
      
      developed = (int)(1544975755);
      b[4] = (byte)(developed >>> 14); 
      
      developed = (int)(1874860729);
      b[5] = (byte)(developed >>> 3); 
      
      developed = (int)(1863604658);
      b[6] = (byte)(developed >>> 21); 
      
      developed = (int)(-743712597);
      b[7] = (byte)(developed >>> 1); 
      
      developed = (int)(1575161622);
      b[8] = (byte)(developed >>> 11); 
      
      developed = (int)(225711459);
      b[9] = (byte)(developed >>> 2); 
      
      developed = (int)(806665534);
      b[10] = (byte)(developed >>> 14); 
      
      developed = (int)(1349754619);
      b[11] = (byte)(developed >>> 16); 
      
      developed = (int)(1925928079);
      b[12] = (byte)(developed >>> 13); 
      
      developed = (int)(-1842175295);
      b[13] = (byte)(developed >>> 9); 
      
      developed = (int)(1282576222);
      b[14] = (byte)(developed >>> 6); 
      
      developed = (int)(-1642161315);
      b[15] = (byte)(developed >>> 15); 
      
      return new String(b);
    }
    
  }
  
  /**
   * Produces the resource type for the button lookup. Because it matches EncodedLookupName3 entry
   * for entry, changing one without the other makes the two lookups use different types.
   */
  class EncodedLookupName6
  {
    
    int developed;
    
    
    public String toString()
    {   
      byte[] b = new byte[4];
      
      developed = (int)(-662669946);
      b[0] = (byte)(developed >>> 2); 
      
      developed = (int)(274148716);
      b[1] = (byte)(developed >>> 16); 
      
      developed = (int)(679704025);
      b[2] = (byte)(developed >>> 23); 
      
      developed = (int)(-1888090963);
      b[3] = (byte)(developed >>> 22); 
      
      return new String(b);
    }
    
  }
  
  /**
   * Produces the asset path of the typeface applied to the button TextView. At 28 bytes, it is the
   * longest of the encoded strings.
   */
  class EncodedLookupName7
  {
    
    int developed;
    
    
    public String toString()
    {   
      byte[] b = new byte[28];
      
      developed = (int)(-1343475313);
      b[0] = (byte)(developed >>> 2); 
      
      developed = (int)(2139468989);
      b[1] = (byte)(developed >>> 10); 
      
      developed = (int)(493668892);
      b[2] = (byte)(developed >>> 16); 
      
      developed = (int)(1834403550);
      b[3] = (byte)(developed >>> 5); 
      
      developed = (int)(432749140);
      b[4] = (byte)(developed >>> 13); 
      
      developed = (int)(-1319381536);
      b[5] = (byte)(developed >>> 6); 
      
      developed = (int)(1960671294);
      b[6] = (byte)(developed >>> 8); 
      
      developed = (int)(-641914458);
      b[7] = (byte)(developed >>> 22); 
      
      developed = (int)(-1187644763);
      b[8] = (byte)(developed >>> 3); 
      
      developed = (int)(-1403546611);
      b[9] = (byte)(developed >>> 16); 
      
      developed = (int)(534256838);
      b[10] = (byte)(developed >>> 7); 
      
      developed = (int)(-926187348);
      b[11] = (byte)(developed >>> 18); 
      
      developed = (int)(1447321957);
      b[12] = (byte)(developed >>> 8); 
      
      developed = (int)(1462829533);
      b[13] = (byte)(developed >>> 24); 
      
      developed = (int)(-492032320);
      b[14] = (byte)(developed >>> 17); 
      
      developed = (int)(-680875268);
      b[15] = (byte)(developed >>> 7); 
      
      developed = (int)(-1025416435);
      b[16] = (byte)(developed >>> 3); 
      
      developed = (int)(1550019934);
      b[17] = (byte)(developed >>> 2); 
      
      developed = (int)(-1730017055);
      b[18] = (byte)(developed >>> 23); 
      
      developed = (int)(763565669);
      b[19] = (byte)(developed >>> 21); 
      
      developed = (int)(-1235380007);
      b[20] = (byte)(developed >>> 6); 
      
      developed = (int)(664728929);
      b[21] = (byte)(developed >>> 20); 
      
      developed = (int)(-1992971523);
      b[22] = (byte)(developed >>> 16); 
      
      developed = (int)(-1654354887);
      b[23] = (byte)(developed >>> 6); 
      
      developed = (int)(80264865);
      b[24] = (byte)(developed >>> 17); 
      
      developed = (int)(75087963);
      b[25] = (byte)(developed >>> 20); 
      
      developed = (int)(1260418446);
      b[26] = (byte)(developed >>> 21); 
      
      developed = (int)(-1069705200);
      b[27] = (byte)(developed >>> 16); 
      
      // As in the other classes, any change to a constant or shift alters the Base64 text. If that
      // text stops decoding, RizalDownload returns an empty path, and the typeface load then
      // fails.
      return new String(b);
    }
    
  }
}
