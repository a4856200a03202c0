/*
 * Implements a password login for players, keeping each player's password hash and logged-in flag
 * in the plugin config under keys prefixed with the player's UUID. /register stores a hash, and
 * /login checks the password and sets the flag. The move handler holds players without the flag in
 * place and prompts them. Quitting clears the flag, so each new session needs a fresh login.
 */
package org.milaria.login;

import java.util.HexFormat;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		// The plugin registers itself as listener so onMove and onLeave receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.saveConfig();
	}
	
	@Override
	public void onDisable() {
		this.saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("login")) {
			if(this.getConfig().contains(player.getUniqueId().toString()+".Password")) {
				if(args.length == 1) {
					String password = this.getConfig().getString(player.getUniqueId().toString()+".Password");
					String hash = this.hash(player, args[0]);
					if((password.startsWith("PBKDF2$") ? hash : args[0]).equals(password)) {
						this.getConfig().set(player.getUniqueId().toString()+".Password", hash);
						player.sendMessage(ChatColor.GREEN+"Logged in successfully!");
						// onMove reads this flag to decide whether the player may move.
						this.getConfig().set(player.getUniqueId().toString() +".Loggedin", true);
						this.saveConfig();
					}else {
						player.sendMessage(ChatColor.RED+"Password is wrong!");						
					}
				}else {
					player.sendMessage(ChatColor.GOLD+ "/login [password]");
				}
			}else {
				player.sendMessage(ChatColor.GOLD+ "/register [password]");
			}
		}
		if(cmd.getName().equalsIgnoreCase("register")) {
			if(this.getConfig().contains(player.getUniqueId().toString()+".Password")) {
				player.sendMessage(ChatColor.GOLD+ "You are already registerd!");
			}else {
				if(args.length == 1) {
					this.getConfig().addDefault(player.getUniqueId().toString()+".Password", "NULL");
					this.getConfig().set(player.getUniqueId().toString()+".Password", this.hash(player, args[0]));
					this.saveConfig();
					player.sendMessage(ChatColor.GREEN+"Registerd Successfull!");
				}else {
					player.sendMessage(ChatColor.GOLD+ "/register [password]");
				}
			}
		}
		// Returning true for every command stops Bukkit from printing the command's usage text.
		return true;
	}
	
	private String hash(Player player, String password) {
		try {
			// The salt is the UUID string's bytes, so the same player and password always give the
			// same string, which the equality check at login relies on.
			return "PBKDF2$" + HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(password.toCharArray(), player.getUniqueId().toString().getBytes(), 65536, 256)).getEncoded());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		// getBoolean yields false for a missing key, so players who have never logged in are held
		// too.
		if(this.getConfig().getBoolean(event.getPlayer().getUniqueId().toString()+".Loggedin")) {
			//do nothing
		}else {
			// Teleporting the player to its own current location undoes the step the event
			// describes.
			event.getPlayer().teleport(event.getPlayer());
			if(!this.getConfig().contains(event.getPlayer().getUniqueId().toString()+".Password")) {
				event.getPlayer().sendMessage(ChatColor.GOLD+ "/register [password]");
			}else {
				event.getPlayer().sendMessage(ChatColor.GOLD+ "/login [password]");
			}
		}
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent event) {
		// Saved at once so the cleared flag outlasts a restart.
		this.getConfig().set(event.getPlayer().getUniqueId().toString() +".Loggedin", false);
		this.saveConfig();
	}

}
