CREATE TABLE IF NOT EXISTS users (
	username VARCHAR(50) PRIMARY KEY,
	pwd_modify_date DATE
);
