/*
 * Holds one chapter's play counters, scores them and posts them as JSON on a background thread.
 * Either constructor fills the public counters. getPuntuacion reads capitulo and four counters to
 * compute a score. sendEstadistica reads the fields from its worker thread while building the
 * request body.
 */
package com.zaldalix.moonbase;

import android.os.Looper;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public class Estadistica {
	
        protected static final String URL = "http://stats.example/stats";
        /**
         * Sent under the "game" key so the server can tell which game the numbers belong to.
         */
        protected static final String GAMEID = "MOONBASE";
    	/**
    	 * Each counter starts at 0; the six action counters are sent as but1 to but6 in the order
    	 * they are declared here.
    	 */
    	public int capitulo=0;
    	public int muertes=0;
    	public int vecesExaminar=0;
    	public int vecesCoger=0;
    	public int vecesIr=0;
    	public int vecesHablar=0;
    	public int vecesUsar=0;
    	public int vecesEmpujar=0;
    	public int tiempoTranscurrido=0;
    	
    	public Estadistica() {
    	}
    	public Estadistica(int capitulo, int muertes, int vecesExaminar, int vecesCoger,
    			int vecesIr, int vecesHablar, int vecesUsar, int vecesEmpujar, int tiempoTranscurrido) {
    		super();
    		this.capitulo = capitulo;
    		this.muertes = muertes;
    		this.vecesExaminar = vecesExaminar;
    		this.vecesCoger = vecesCoger;
    		this.vecesIr = vecesIr;
    		this.vecesHablar = vecesHablar;
    		this.vecesUsar = vecesUsar;
    		this.vecesEmpujar = vecesEmpujar;
    		this.tiempoTranscurrido=tiempoTranscurrido;
    	}
    	
    	/**
    	 * Starts at 1 and adds one point for each of four conditions met, so the result is between
    	 * 1 and 5; the two chapters share the same rules and any other chapter scores 1. For
    	 * example, with 0 deaths, 8 moves, 15 examines and 6 pickups, the score is 1 + 1 + 1 + 1 =
    	 * 4.
    	 */
    	public int getPuntuacion(){
    		int res = 1;
	    	
    		switch(this.capitulo){
	    		case Capitulo.CAP_001:
		    		if (this.muertes < 1) res++;		    
		    		if (this.vecesIr < 12) res++;		    	
		    		if (this.vecesExaminar > 10) res++;
		    		if (this.vecesCoger < 5) res++;
		    		break;
	    		case Capitulo.CAP_002:
	    			
		    		if (this.muertes < 1) res++;		    
		    		if (this.vecesIr < 12) res++;		    	
		    		if (this.vecesExaminar > 10) res++;
		    		if (this.vecesCoger < 5) res++;
		    		
	    			break;
	    	}

    		return res;
    	}
    	
	    protected void sendEstadistica() {
	            // The network call runs on its own thread so the caller is not blocked while the
	            // post is made.
	            Thread t = new Thread() {
	                    public void run() {

	                            Looper.prepare(); // For preparing the message pool for the child thread
	                            HttpClient client = new DefaultHttpClient();
	                            // Sets only the connection timeout, 10000 ms; no read timeout is
	                            // set here.
	                            HttpConnectionParams.setConnectionTimeout(client.getParams(), 10000); //Timeout Limit
	                            HttpResponse response;
	                            JSONObject json = new JSONObject();

	                            try {
	                                    // The setting moonbase.stats.url points the post at another server.
	                                    HttpPost post = new HttpPost(System.getProperty("moonbase.stats.url", Estadistica.URL));
	                                    json.put("game", Estadistica.GAMEID);
	                                    // The keys below carry capitulo, muertes and the six
	                                    // action counters; tiempoTranscurrido is not part of the
	                                    // body.
	                                    json.put("chapter", capitulo);
	                                    json.put("deads", muertes);
	                                    json.put("but1", vecesExaminar);
	                                    json.put("but2", vecesCoger);
	                                    json.put("but3", vecesIr);
	                                    json.put("but4", vecesHablar);
	                                    json.put("but5", vecesUsar);
	                                    json.put("but6", vecesEmpujar);
	                                    
	                                    StringEntity se = new StringEntity(json.toString());
	                                    se.setContentType(new BasicHeader("Content-Type",
	                                                                    "application/json"));
	                                    post.setEntity(se);

	                                    // Blocks this worker thread until the server answers or
	                                    // the call fails.
	                                    response = client.execute(post);

	                                    /*Checking response */
	                                    if (response != null) {               
	                                            response.getEntity().getContent();
	                                    }

	                            } catch (Exception e) {
	                                    // A failure is only printed; the caller is not told and
	                                    // the post is not retried.
	                                    e.printStackTrace();
	                            }
	                            // Frees the connection and the response left unread.
	                            client.getConnectionManager().shutdown();

	                            // Nothing is posted to this queue: quitting first lets the loop return
	                            // at once, and the thread end.
	                            Looper.myLooper().quit();
	                            Looper.loop(); //Loop in the message queue

	                    }
	            };

	            // Returns at once; the counters are read later on the new thread, so changes made
	            // to them before it runs can end up in the post.
	            t.start();      
	    }
    

}
