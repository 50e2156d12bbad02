import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class alizee extends PApplet 
{
// PROJET EVOLUTION ORAGES
// l'activité électrique sur une periode de 12h.

 PImage logo, background,logoBf;
 String date[],heure[];
 PFont police; 
 float longitude[],latitude[];
 int intensite[];
 String lignes[];
 int firstTime=0;// premiere ligne fichier en second
 int lastTime,currentTime=0,index=0;
 float px,py;
 int radius=0;
 
 public void setup(){
   logo = loadImage("logo.gif");
   image(logo, 700, 560,100, 40);
   logoBf=loadImage("logo BF.png");
   image(logoBf,700,500,100,40);
   background=loadImage("orage_fond_ecran.png"); // je colle une image de grille
   fill(245, 245, 255);
   noStroke();
   rect(0,0,width,height);// on définit l'arrière plan
   image(background,40,40,557,487); //on colle la grille. la carte se dessinera par dessus

   //legende
   fill(29, 55, 120);
   rect(10,4,700,18);
   fill(160, 180, 230);
   textSize(15);
   text("Evolution de l'activité électrique du 22/06/2016 à 18h00 UTC au 23/06/2016 à 06h00 UTC.",15,16);

   textSize(12); 
   fill(87, 62, 149);
   text("Impacts de forte intensité ●",598,216);  
   fill(175, 159, 212);
   text("Impacts de faible intensité ●",598,235);  
   image(logo, 700, 560,100, 40);  
   image(logoBf,700,500,100,40);  
   // The file must be read here, before the heure[] lookups below.
   lecture_fichier();
   
   //legende3 bloc heure premier impact
   fill(110, 112, 173);
    rect(10,540,200,18);
    fill(30, 30, 30);
    textSize(15);
    text("Premier impact   "+heure[1],15,552);

   //legende4 bloc heure dernier impact
   fill(153, 155, 209);
    rect(10,580,200,18);
    fill(30, 30, 30);
    textSize(15);
    text("Dernier impact   "+heure[lignes.length-1],15,592);
   
  }
  
// FIN SETUP------------------------------

// transformer l'heure en seconde
public int temp(String str){
  String dec[]=split(str,":"); // je recupere juste l'heure dans une liste
  int hh=PApplet.parseInt(dec[0]);
  int mm=PApplet.parseInt(dec[1]);
  int ss=PApplet.parseInt(dec[2]);
  int tt=hh*60*60+mm*60+ss;
  // je decale les heures apres minuit d'un jour pour pouvoir les comparer en continu
  if (tt>=86400||tt<firstTime){ 
      tt+=86400;
    }   
    return tt;
  }
  
// lire le fichier source  
public void lecture_fichier(){
    lignes=loadStrings ("arcNS_2206201618h_2306201606h.txt");
    
    date=new String[lignes.length];
    heure=new String[lignes.length];
    longitude=new float[lignes.length];
    latitude=new float[lignes.length];
    intensite=new int[lignes.length];
    
    for (int ll=0;ll<lignes.length;ll++){
      String param[]=split(lignes[ll],' ');// je ne cherche pas l'id
      date[ll]=param [0];
      heure[ll]=param[1];
      longitude[ll]=PApplet.parseFloat(param[3]);
      latitude[ll]=PApplet.parseFloat(param[2]);
      intensite[ll]=PApplet.parseInt(param[4]);      
    }
  // Row 0 is never used: both the start time and the first impact drawn come from row 1.
  firstTime=temp(heure[1]);
  lastTime=temp(heure[lignes.length-1]); 
  currentTime=firstTime;
  index=1; 
}

/**
 * The background is never cleared, so dots pile up. Each frame moves the clock 30 s forward and
 * draws every impact that is now past, in file order.
 */
public void draw(){
  int dTime=30; //incrémenter du temps
  currentTime+=dTime;

// afficher chaque impact  
  while(index<lignes.length&&currentTime>temp(heure[index])){
  //Projection de la carte : approximation linéaire longitude/latitude -> pixels
   px=33*(longitude[index])+290;
   py=-49*(latitude[index])+2614;

   // Negative intensity uses the lighter "faible" legend colour.
   if (intensite[index]<0){ 
     fill(175, 159, 212);// couleur dans le cas ou intensite est negative
   }
   else{ 
     fill(87, 62, 149);// ou positive
   }
   stroke(210, 180, 255);
   radius=5;
   ellipse(px, py, radius, radius);
    // legende heure en cours
   fill(136, 138, 183);
    rect(10,560,200,18);
    fill(30, 30, 30);
    textSize(15);
    text("heure courante   "+heure[index],15,572);
  index++;
  }
}  

  public void settings() {  size(800, 600); }
  
  static public void main(String[] passedArgs) {
    String[] appletArgs = new String[] { "alizee" };
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
